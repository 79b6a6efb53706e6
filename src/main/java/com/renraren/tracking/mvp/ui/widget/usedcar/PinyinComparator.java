/*
 * Orders brand entries by their sort letters. The tests run in order: equal letters tie first, so
 * two "@" or two "#" entries compare as 0 before the special cases are checked.
 */
package com.renraren.tracking.mvp.ui.widget.usedcar;

import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;

import java.util.Comparator;

public class PinyinComparator implements Comparator<UsedCarBrandResult> {
    public int compare(UsedCarBrandResult o1, UsedCarBrandResult o2) {
        //这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        //所有以@开始的排在前面，所有以#开头的排在后面，其余的按字母序排列
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // This is plain String.compareTo on UTF-16 code units, so uppercase sorts before
            // lowercase; for example "B" comes before "a".
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}

/*
 * Describes one row of a multi-type filter list: the item type fixed at construction tells a
 * BaseRecyclerViewAdapterHelper multi-item adapter which of three row layouts to use. The title, a
 * numeric filter type and a list of option results then fill that row through setters.
 */
package com.renraren.tracking.mvp.http.entity.multi;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;

import java.util.ArrayList;
import java.util.List;

public class UsedCarFilterMultipleItem implements MultiItemEntity {

    /**
     * Values for itemType, each naming one row layout.
     */
    public static final int RADIO_GROUP_LAYOUT = 1;
    public static final int SLIDE_BAR_LAYOUT = 2;
    public static final int RADIO_IMAGE_GTOPU_LAYOUT = 3;
    private int itemType;
    private String titleName;
    /**
     * Starts as an empty list, so getList is non-null until setList is passed null; setList keeps
     * the given list object itself.
     */
    private List<UsedCarHigherFilterResult> mList = new ArrayList<>();
    private int filterType;

    /**
     * itemType has no setter, so a row's layout cannot change after construction.
     */
    public UsedCarFilterMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public List<UsedCarHigherFilterResult> getList() {
        return mList;
    }

    public void setList(List<UsedCarHigherFilterResult> list) {
        mList = list;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

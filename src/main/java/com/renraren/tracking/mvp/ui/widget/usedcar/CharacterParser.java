package com.renraren.tracking.mvp.ui.widget.usedcar;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin (lower case, one syllable per character, separated by spaces);
 * other characters pass through, e.g. "奔驰" gives "ben chi" and "3系" gives "3xi". A character
 * with several readings gets ICU's default one.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    private final Transliterator mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chinese) {
        return mTransliterator.transliterate(chinese);
    }
}

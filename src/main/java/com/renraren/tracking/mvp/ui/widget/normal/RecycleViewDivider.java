package com.renraren.tracking.mvp.ui.widget.normal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A plain line of the given thickness and colour after each item: below it in a vertical list,
 * to its right in a horizontal one.
 */
public class RecycleViewDivider extends DividerItemDecoration {

    /**
     * @param orientation     LinearLayoutManager.VERTICAL or HORIZONTAL, as the list's own
     * @param dividerHeight   the line's thickness in px
     * @param dividerColor    the line's colour
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation);
        GradientDrawable line = new GradientDrawable();
        line.setColor(dividerColor);
        line.setSize(dividerHeight, dividerHeight);
        setDrawable(line);
    }
}

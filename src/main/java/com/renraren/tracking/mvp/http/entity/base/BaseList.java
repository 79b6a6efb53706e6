package com.renraren.tracking.mvp.http.entity.base;

import java.util.List;

/**
 * One page of a paged list: pages is the total number of pages, dataList the rows of this page.
 */
public class BaseList<T> {
    private int pages;
    private List<T> dataList;

    public int getPages() {
        return pages;
    }

    public List<T> getDataList() {
        return dataList;
    }
}

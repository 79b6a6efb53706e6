package com.renraren.tracking.utils;

import com.renraren.tracking.mvp.http.entity.bean.SubImageBean;

import java.util.List;

/**
 * @describe 描述 子界面数据更新监听
 */

public interface OnSubDataUpdateListener{

    /**
     * 提供Adapter的数据比较新的数据
     * @param urls 图片的链接集合
     */
    void onUpdateUrls(List<SubImageBean> urls);

}

package com.renraren.tracking.mvp.http.entity.result;

import com.renraren.tracking.mvp.http.entity.base.BaseResponse;

import java.util.List;

/**
 * A car brand. Like UsedCarDetailResult it doubles as its own reply type: the brand-list call
 * returns it as BaseResponse<List<UsedCarBrandResult>>. sortLetters is filled on the client from
 * the pinyin of name.
 */
public class UsedCarBrandResult extends BaseResponse<List<UsedCarBrandResult>> {
    private int id;
    private String name;
    private String imgUrl;
    private String sortLetters;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}

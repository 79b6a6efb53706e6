package com.renraren.tracking.mvp.http.entity.result;

import com.renraren.tracking.mvp.http.entity.base.BaseResponse;

import java.util.List;

/**
 * A model of one car brand; also its own reply type, BaseResponse<List<UsedCarModelResult>>.
 */
public class UsedCarModelResult extends BaseResponse<List<UsedCarModelResult>> {
    private int id;
    private String name;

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
}

package com.renraren.tracking.mvp.http.entity.result;

import com.renraren.tracking.mvp.http.entity.base.BaseResponse;

import java.util.List;

/**
 * One option of the advanced used-car filter; also its own reply type,
 * BaseResponse<List<UsedCarHigherFilterResult>>. type tells which filter group the option belongs
 * to; check is client-side selection state.
 */
public class UsedCarHigherFilterResult extends BaseResponse<List<UsedCarHigherFilterResult>> {
    private int id;
    private String name;
    private String imgUrl;
    private int type;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

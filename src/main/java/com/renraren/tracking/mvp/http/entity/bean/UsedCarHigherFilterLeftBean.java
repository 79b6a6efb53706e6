package com.renraren.tracking.mvp.http.entity.bean;

/**
 * A filter group name in the left column of the advanced used-car filter.
 */
public class UsedCarHigherFilterLeftBean {
    private String typeName;
    private boolean check;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

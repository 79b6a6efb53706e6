package com.renraren.tracking.mvp.http.entity.result;

/**
 * The new-user gift package. money is shown as it stands (yuan).
 */
public class NewPackageDetailResult {
    private String money;
    private String note;

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }
}

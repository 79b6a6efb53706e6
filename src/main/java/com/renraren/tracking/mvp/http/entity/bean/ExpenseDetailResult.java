package com.renraren.tracking.mvp.http.entity.bean;

/**
 * One wallet transaction. money is in fen (cents); type "0" is income, anything else an expense.
 * orderType is a numeric string (parsed with Integer.parseInt) that picks the icon.
 */
public class ExpenseDetailResult {
    private String title;
    private String content;
    private String createDateStr;
    private String orderType;
    private String type;
    private long money;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getType() {
        return type;
    }

    public long getMoney() {
        return money;
    }
}

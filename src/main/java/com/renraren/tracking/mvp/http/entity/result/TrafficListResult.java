/*
 * Carries a car's violation totals and its per-violation rows. Each ListBean repeats the fen and
 * money fields at the level of a single violation.
 */
package com.renraren.tracking.mvp.http.entity.result;

import java.util.List;

/**
 * Traffic violations of the user's car: totals (fen = penalty points, money = fines) and one
 * ListBean per violation.
 */
public class TrafficListResult {
    private int fen;
    private int money;
    private int status;
    /**
     * Stays null unless the reply sets it.
     */
    private List<ListBean> list;

    public int getFen() {
        return fen;
    }

    public int getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static, so it can be created without an enclosing TrafficListResult, as reflective mapping
     * of list elements requires.
     */
    public static class ListBean {
        private String act;
        private int fen;
        private String area;
        private String dateStr;
        private int money;

        public String getAct() {
            return act;
        }

        public int getFen() {
            return fen;
        }

        public String getArea() {
            return area;
        }

        public String getDateStr() {
            return dateStr;
        }

        public int getMoney() {
            return money;
        }
    }
}

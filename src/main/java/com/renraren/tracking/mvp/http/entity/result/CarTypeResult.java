package com.renraren.tracking.mvp.http.entity.result;

/**
 * A car category: type 1 is a car type, type 2 a usage type; id is what MineCarResult stores.
 */
public class CarTypeResult {
    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}

package com.sl.animalquarantine.bean;

/**
 * One object type TargetActivity offers (name, type id such as Common.Farmer).
 */
public class TargetListBean {
    private String name;
    private int id;

    public TargetListBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

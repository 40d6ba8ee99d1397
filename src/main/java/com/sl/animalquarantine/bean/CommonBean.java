package com.sl.animalquarantine.bean;

/**
 * A name with its numeric id, for pick lists (animal types, validity periods).
 */
public class CommonBean {

    private String name;
    private int id;

    public CommonBean(String name, int id) {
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

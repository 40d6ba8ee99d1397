package com.sl.animalquarantine.bean;

/**
 * One town of the county's town grid (TownGridAdapter): its region id, name and whether it is the
 * one picked.
 */
public class TownItemBean {
    private int id;
    private String name;
    private boolean check;

    public TownItemBean(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

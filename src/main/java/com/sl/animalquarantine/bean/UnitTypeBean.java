/*
 * Describes a unit type as a tree node: each node has a code, name, level and amount type, and may
 * hold child nodes of the same class, while equality and hashing use only the code and level.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class UnitTypeBean {

    private int AmountUnitType;
    private int Code;
    private String Name;
    private int TypeLevel;
    private List<UnitTypeBean> SubTypes;

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public void setAmountUnitType(int amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getTypeLevel() {
        return TypeLevel;
    }

    public void setTypeLevel(int typeLevel) {
        TypeLevel = typeLevel;
    }

    public List<UnitTypeBean> getSubTypes() {
        return SubTypes;
    }

    public void setSubTypes(List<UnitTypeBean> subTypes) {
        SubTypes = subTypes;
    }

    /**
     * Name, AmountUnitType and SubTypes are ignored, so in a HashSet two nodes with the same code
     * and level collapse into one even if their names differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitTypeBean)) {
            return false;
        }
        UnitTypeBean x = (UnitTypeBean) obj;
        return this.getCode() == x.getCode() && this.getTypeLevel() == x.getTypeLevel();
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares: code 5 at level 2 gives 31*5+2 = 157;
        // large codes wrap around in int arithmetic, which still yields a consistent value.
        return 31 * getCode() + getTypeLevel();
    }
}

package com.sl.animalquarantine.bean;

/**
 * An animal type for which a vehicle must be entered by hand (Common/GetVehicleManualInputAnimal).
 * Two beans are equal when code, level and name all match, so a list can be searched with contains.
 */
public class NeedCarBean {

    private int TypeCode;
    private int TypeLevel;
    private String Name;

    public void setTypeCode(int typeCode) {
        TypeCode = typeCode;
    }

    public void setTypeLevel(int typeLevel) {
        TypeLevel = typeLevel;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedCarBean)) {
            return false;
        }
        NeedCarBean x = (NeedCarBean) obj;
        return TypeCode == x.TypeCode && TypeLevel == x.TypeLevel
                && (Name == null ? x.Name == null : Name.equals(x.Name));
    }

    @Override
    public int hashCode() {
        return 31 * (31 * TypeCode + TypeLevel) + (Name == null ? 0 : Name.hashCode());
    }
}

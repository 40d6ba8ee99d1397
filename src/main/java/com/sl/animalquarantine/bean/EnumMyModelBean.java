/*
 * Groups one enum type's name and integer value with its list of EnumTextArrayBean entries.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class EnumMyModelBean {

    private String EnumTypeName;
    private int EnumTypeValue;
    /**
     * The setter stores the given list itself rather than a copy, so later changes to that list
     * show here; the field is null until set.
     */
    private List<EnumTextArrayBean> EnumTextArray;

    public String getEnumTypeName() {
        return EnumTypeName;
    }

    public void setEnumTypeName(String EnumTypeName) {
        this.EnumTypeName = EnumTypeName;
    }

    public int getEnumTypeValue() {
        return EnumTypeValue;
    }

    public void setEnumTypeValue(int EnumTypeValue) {
        this.EnumTypeValue = EnumTypeValue;
    }

    public List<EnumTextArrayBean> getEnumTextArray() {
        return EnumTextArray;
    }

    public void setEnumTextArray(List<EnumTextArrayBean> EnumTextArray) {
        this.EnumTextArray = EnumTextArray;
    }

}

/*
 * Holds one entry of an enum list: an integer Value, its Text, and the EnumTypeValue of the type
 * it belongs to, each with a plain getter and setter.
 */
package com.sl.animalquarantine.bean;

public class EnumTextArrayBean {

    private int EnumTypeValue;
    private int Value;
    private String Text;
    public int getValue() {
        return Value;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public int getEnumTypeValue() {
        return EnumTypeValue;
    }

    public void setEnumTypeValue(int EnumTypeValue) {
        this.EnumTypeValue = EnumTypeValue;
    }
}

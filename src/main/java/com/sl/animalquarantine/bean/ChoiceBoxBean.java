/*
 * Holds one selectable option as a code, a number and a checked flag, which the setters change in
 * place.
 */
package com.sl.animalquarantine.bean;

/**
 * 多选单选
 */
public class ChoiceBoxBean {
    private String code;
    private String number;
    private boolean isChecked;
    public void setCode(String code) {
        this.code = code;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCode() {
        return code;
    }

    public String getNumber() {
        return number;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * This is the only constructor, so Java supplies no no-argument one, and every instance starts
     * with all three values given.
     */
    public ChoiceBoxBean(String code, String number, boolean isChecked) {
        this.code = code;
        this.number = number;
        this.isChecked = isChecked;
    }
}

/*
 * Bundles an animal code, a farm code, a list of earmark numbers, a region code and an effect
 * type. All five are supplied together through the only constructor, because no no-argument
 * constructor exists.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class QuarantineEarmarks {
    int animal;
    String farmUnifiedCode;
    List<Long> earmarks;
    int regionCode;
    int effectType;

    public int getAnimal() {
        return animal;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public String getFarmUnifiedCode() {
        return farmUnifiedCode;
    }

    public void setFarmUnifiedCode(String farmUnifiedCode) {
        this.farmUnifiedCode = farmUnifiedCode;
    }

    public List<Long> getEarmarks() {
        return earmarks;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getEarmarks.
     */
    public void setEarmarks(List<Long> earmarks) {
        this.earmarks = earmarks;
    }

    public QuarantineEarmarks(int animal, String farmUnifiedCode, List<Long> earmarks, int regionCode, int effectType) {
        this.animal = animal;
        this.farmUnifiedCode = farmUnifiedCode;
        this.earmarks = earmarks;
        this.regionCode = regionCode;
        this.effectType = effectType;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }
}

/*
 * Bundles a species code with a list of QuarantineEarmarks entries for an ear-tag check. The
 * constructor and setter keep the list reference as passed, so later changes to that list show
 * through this object.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.QuarantineEarmarks;

import java.util.List;

public class ValidEarmarkRequest {

    /**
     * 畜种
     */
    private int animal;
    /**
     * 耳标
     */
    private List<QuarantineEarmarks> farms;

    public ValidEarmarkRequest(int animal, List<QuarantineEarmarks> farms) {
        this.animal = animal;
        this.farms = farms;
    }

    public int getAnimal() {
        return animal;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public List<QuarantineEarmarks> getFarms() {
        return farms;
    }

    public void setFarms(List<QuarantineEarmarks> farms) {
        this.farms = farms;
    }
}

package com.sl.animalquarantine.bean;

/**
 * Payload of Common/GetCargoTypes: which cargo type list the server should return.
 */
public class TypeEnumModel {

    private int TypeEnum;

    public TypeEnumModel(int typeEnum) {
        TypeEnum = typeEnum;
    }
}

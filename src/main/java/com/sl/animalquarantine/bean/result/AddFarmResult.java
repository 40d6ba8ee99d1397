package com.sl.animalquarantine.bean.result;

/**
 * Answer of RegulatoryObject/GetObjectNameList; the screen parses it but reads nothing from it.
 */
public class AddFarmResult {
}

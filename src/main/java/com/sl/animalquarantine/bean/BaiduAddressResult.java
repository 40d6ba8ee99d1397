package com.sl.animalquarantine.bean;

/**
 * Answer of the map service's reverse geocoding (MyApi.getAddress); nothing reads its fields.
 */
public class BaiduAddressResult {
}

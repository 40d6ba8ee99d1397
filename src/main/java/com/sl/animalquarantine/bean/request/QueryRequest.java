/*
 * Carries the parameters of an ear-tag query: species, ear-tag number, feeding-point code, region
 * and validity flag, all set at once by the constructor. Accessors read or replace the first four;
 * effectType is written only by the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class QueryRequest {

    /**
     * 畜种
     */
    private int animal;
    /**
     * 耳标号
     */
    private long earmark;

    /**
     * 饲养点统一编码
     */

    private String farmUnifiedCode;

    /**
     * 区域标识
     */
    private int regionCode;

    /**
     * 有效标志
     */
    private int effectType;

    /**
     * @param animal       畜种
     * @param earmark      耳标号
     * @param farmUnifiedCode 饲养点统一编码
     * @param regionCode   区域标识
     * @param effectType   有效标志
     */
    public QueryRequest(int animal, long earmark, String farmUnifiedCode, int regionCode, int effectType) {
        // Stores the arguments as passed with no checks; a null farm code stays null.
        this.animal = animal;
        this.earmark = earmark;
        this.farmUnifiedCode = farmUnifiedCode;
        this.regionCode = regionCode;
        this.effectType = effectType;
    }

    public int getAnimal() {
        return animal;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    /**
     * The ear-tag number is a long, so values beyond the int range fit.
     */
    public long getEarmark() {
        return earmark;
    }

    public void setEarmark(long earmark) {
        this.earmark = earmark;
    }

    public String getFarmUnifiedCode() {
        return farmUnifiedCode;
    }

    public void setFarmUnifiedCode(String farmUnifiedCode) {
        this.farmUnifiedCode = farmUnifiedCode;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }
}

/*
 * Holds one region's numeric IDs and type along with its code, name and full name. The values are
 * set through setters after the implicit no-argument constructor and are returned unchanged.
 */
package com.sl.animalquarantine.bean;

public class RegionBean {
    private int RegionID;
    private int RegionParentID;
    private int RegionType;
    /**
     * The code is a String while the IDs are ints, so a code with leading zeros keeps them; the
     * ints read 0 until set.
     */
    private String RegionCode;
    private String RegionName;
    private String RegionFullName;

    public int getRegionID() {
        return RegionID;
    }

    public void setRegionID(int RegionID) {
        this.RegionID = RegionID;
    }

    public int getRegionParentID() {
        return RegionParentID;
    }

    public void setRegionParentID(int RegionParentID) {
        this.RegionParentID = RegionParentID;
    }

    public int getRegionType() {
        return RegionType;
    }

    public void setRegionType(int RegionType) {
        this.RegionType = RegionType;
    }

    public String getRegionCode() {
        return RegionCode;
    }

    public void setRegionCode(String RegionCode) {
        this.RegionCode = RegionCode;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String RegionName) {
        this.RegionName = RegionName;
    }

    public String getRegionFullName() {
        return RegionFullName;
    }

    public void setRegionFullName(String RegionFullName) {
        this.RegionFullName = RegionFullName;
    }
}

/*
 * Reports a position for one platform member, identified by its type and id, with the coordinates
 * held as two doubles, ObjectX and ObjectY. The fields are package-private, so code in this
 * package can also read them without using the getters.
 */
package com.sl.animalquarantine.bean.request;

public class GPSLocationRequest {

    int ObjType;//平台成员类型
    int ObjID;//平台成员Id
    /**
     * No range check is made, so any double, including NaN, is stored.
     */
    double ObjectX;
    double ObjectY;

    public GPSLocationRequest(int objType, int objID, double objectX, double objectY) {
        ObjType = objType;
        ObjID = objID;
        ObjectX = objectX;
        ObjectY = objectY;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public double getObjectX() {
        return ObjectX;
    }

    public void setObjectX(double objectX) {
        ObjectX = objectX;
    }

    public double getObjectY() {
        return ObjectY;
    }

    public void setObjectY(double objectY) {
        ObjectY = objectY;
    }
}

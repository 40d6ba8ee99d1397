/*
 * Describes a photo upload for a user and site: the user ID, the site ID and type, and how many
 * images are involved.
 */
package com.sl.animalquarantine.bean.request;

public class RegisterUploadPhotoRequest {
    /**
     * The fields are package-private, so code in this package can also set them directly without
     * the setters.
     */
    int SSOUserID;
    int ObjID;
    int ObjType;
    int ImgCount;

    /**
     * Sets ImgCount to 1, which suits a single-image upload.
     */
    public RegisterUploadPhotoRequest(int SSOUserID, int objID, int objType) {
        this.SSOUserID = SSOUserID;
        this.ObjID = objID;
        this.ObjType = objType;
        this.ImgCount = 1;
    }

    /**
     * Stores ImgCount as given; zero or negative counts are not rejected.
     */
    public RegisterUploadPhotoRequest(int SSOUserID, int objID, int objType, int ImgCount) {
        this.SSOUserID = SSOUserID;
        this.ObjID = objID;
        this.ObjType = objType;
        this.ImgCount = ImgCount;
    }

    public int getSSOUserID() {
        return SSOUserID;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public int getImgCount() {
        return ImgCount;
    }

    public void setImgCount(int imgCount) {
        ImgCount = imgCount;
    }
}

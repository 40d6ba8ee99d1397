/*
 * Holds an image type, a path and a creator id, and can be passed between Android components
 * through a Parcel.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageJsonBean implements Parcelable {

    int ImageType;
    String ImagePath;
    int CreatedBy;

    /**
     * Leaves CreatedBy at 0 until setCreatedBy is called.
     */
    public ImageJsonBean(int ImageType, String ImagePath) {
        this.ImageType = ImageType;
        this.ImagePath = ImagePath;
    }

    /**
     * Reads an int, a String and an int in the same order writeToParcel writes them; changing one
     * order without the other corrupts every field read.
     */
    protected ImageJsonBean(Parcel in) {
        ImageType = in.readInt();
        ImagePath = in.readString();
        CreatedBy = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ImageJsonBean> CREATOR = new Creator<ImageJsonBean>() {
        @Override
        public ImageJsonBean createFromParcel(Parcel in) {
            return new ImageJsonBean(in);
        }

        @Override
        public ImageJsonBean[] newArray(int size) {
            return new ImageJsonBean[size];
        }
    };

    public int getImageType() {
        return ImageType;
    }

    public void setImageType(int ImageType) {
        this.ImageType = ImageType;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.ImagePath = ImagePath;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ImageType);
        dest.writeString(ImagePath);
        dest.writeInt(CreatedBy);
    }
}

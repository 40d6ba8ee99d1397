/*
 * Wraps an error flag, a message of any type and a list of DataBean entries, each holding Earmark,
 * Photos, MonthAge and CowHasUpPhoto. DataBean can be built empty, with the first three values, or
 * with all four. The other members only store what they are given.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

/**
 * 母猪可配bean类
 */

public class NewAbleSowBean {

    private boolean isError;
    private Object message;
    /**
     * Null until setData is called, and setData stores the list reference without copying it.
     */
    private List<DataBean> data;

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "NewAbleSowBean{" +
                "isError=" + isError +
                ", message=" + message +
                ", data=" + data +
                '}';
    }

    /**
     * Also serves as the element type of MuzhuBean's list, so changes to its fields affect both
     * classes.
     */
    public static class DataBean {

        private String Earmark;
        private String Photos;
        private int MonthAge;
        private int CowHasUpPhoto;

        public int getCowHasUpPhoto() {
            return CowHasUpPhoto;
        }

        public void setCowHasUpPhoto(int cowHasUpPhoto) {
            CowHasUpPhoto = cowHasUpPhoto;
        }

        public int getMonthAge() {
            return MonthAge;
        }

        public void setMonthAge(int monthAge) {
            MonthAge = monthAge;
        }

        /**
         * Leaves CowHasUpPhoto at its default of 0.
         */
        public DataBean(String earmark, String photos, int monthAge) {
            Earmark = earmark;
            Photos = photos;
            MonthAge = monthAge;
        }

        /**
         * The parameter CowHasUpPhoto has the same name as the field, so this. is needed to reach
         * the field; the other three parameter names differ in case and assign directly.
         */
        public DataBean(String earmark, String photos, int monthAge, int CowHasUpPhoto) {
            Earmark = earmark;
            Photos = photos;
            MonthAge = monthAge;
            this.CowHasUpPhoto = CowHasUpPhoto;
        }

        public DataBean() {
        }

        public String getEarmark() {
            return Earmark;
        }

        public void setEarmark(String Earmark) {
            this.Earmark = Earmark;
        }

        public String getPhotos() {
            return Photos;
        }

        public void setPhotos(String Photos) {
            this.Photos = Photos;
        }

        @Override
        public String toString() {
            // The text form shows Earmark, Photos and MonthAge; CowHasUpPhoto is not printed.
            return "DataBean{" +
                    "Earmark='" + Earmark + '\'' +
                    ", Photos='" + Photos + '\'' +
                    ", MonthAge=" + MonthAge +
                    '}';
        }
    }
}

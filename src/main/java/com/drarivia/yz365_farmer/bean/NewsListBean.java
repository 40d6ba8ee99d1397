/*
 * Holds the call's isError and message, and a data part with hasRows and the rows. Each row
 * carries three int badge flags and four strings: title, picture, time and link.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

/**
 * Answer of api/Common/GetNewsList: one page of news items.
 */
public class NewsListBean {

    private boolean isError;
    private String message;
    private DataBean data;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as they arrive. Nothing here checks that hasRows agrees with rows, so rows may
         * still be null.
         */
        private boolean hasRows;
        private List<RowsBean> rows;

        public boolean isHasRows() {
            return hasRows;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One news item; IsTop, IsHot and IsRed are non-zero when its badge is shown.
         */
        public static class RowsBean {

            /**
             * The three badges are ints, not booleans, so the getters return the number as sent.
             */
            private int IsTop;
            private int IsHot;
            private int IsRed;
            private String Title;
            private String Picture;
            /**
             * Raw string from the answer. No date parsing happens here.
             */
            private String Timestamps;
            /**
             * Lower-case u, unlike LinkUrl in HuoDongListBean, which is why the getter is
             * getLinkurl.
             */
            private String Linkurl;

            public int getIsTop() {
                return IsTop;
            }

            public int getIsHot() {
                return IsHot;
            }

            public int getIsRed() {
                return IsRed;
            }

            public String getTitle() {
                return Title;
            }

            public String getPicture() {
                return Picture;
            }

            public String getTimestamps() {
                return Timestamps;
            }

            public String getLinkurl() {
                return Linkurl;
            }
        }
    }
}

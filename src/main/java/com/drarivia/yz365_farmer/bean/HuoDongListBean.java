/*
 * Holds the call's isError and message, and a data part with hasRows and the rows. Each row gives
 * a title, picture, time and link, all kept as strings.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

/**
 * Answer of api/Common/GetActivityList: one page of activities, the shape of NewsListBean.
 */
public class HuoDongListBean {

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
         * Both are kept as they arrive. Nothing here checks that hasRows agrees with rows, or that
         * rows is non-null.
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
         * One activity: its title, picture, time and the page it opens.
         */
        public static class RowsBean {

            private String Title;
            private String Picture;
            /**
             * Kept as the raw string from the answer. Nothing here parses it as a date.
             */
            private String Timestamps;
            /**
             * Spelled LinkUrl, while NewsListBean's row spells it Linkurl, so the two getters
             * differ too.
             */
            private String LinkUrl;

            public String getTitle() {
                return Title;
            }

            public String getPicture() {
                return Picture;
            }

            public String getTimestamps() {
                return Timestamps;
            }

            public String getLinkUrl() {
                return LinkUrl;
            }
        }
    }
}

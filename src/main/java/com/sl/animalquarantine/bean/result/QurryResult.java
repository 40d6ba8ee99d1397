package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * Answer of CLEarmark/query and querySowOut: the ear tags of a batch with their status.
 */
public class QurryResult {

    private boolean isError;
    private String message;
    private List<DataBean> data;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private long earmark;
        private int status;

        public long getEarmark() {
            return earmark;
        }

        public int getStatus() {
            return status;
        }
    }
}

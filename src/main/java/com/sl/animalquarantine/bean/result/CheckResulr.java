package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * Answer of CLEarmark/check and checkSowOut: the status the checked ear tags are in.
 */
public class CheckResulr {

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

        private int status;

        public int getStatus() {
            return status;
        }
    }
}

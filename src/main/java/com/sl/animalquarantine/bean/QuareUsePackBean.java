/*
 * Parsed answer with an error flag, a message and a list of DataBean entries, each pairing a batch
 * id with how many ear tags it holds.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

/**
 * Answer of ThirdAssign/QueryUsePack: the ear-tag batches bound to a farm, with their quantities.
 */
public class QuareUsePackBean {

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

        private String UseId;
        /**
         * EarmarkQty is a count kept as an int while UseId is text; an absent quantity leaves the
         * int at 0.
         */
        private int EarmarkQty;

        public String getUseId() {
            return UseId;
        }

        public int getEarmarkQty() {
            return EarmarkQty;
        }
    }
}

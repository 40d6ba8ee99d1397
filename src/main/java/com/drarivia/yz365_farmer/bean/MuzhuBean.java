/*
 * Pairs a list of StateBean entries with a list of NewAbleSowBean.DataBean entries and prints both
 * through toString.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

/**
 * 可配母猪的数据bean类
 */

public class MuzhuBean {


    /**
     * Nothing ties this list to list: their sizes and order are never checked against each other,
     * and either may be null.
     */
    private List<StateBean> stateList;
    private List<NewAbleSowBean.DataBean> list;


    /**
     * Keeps both list references as passed, without copying, so later changes to the caller's
     * lists show here.
     */
    public MuzhuBean(List<StateBean> stateList, List<NewAbleSowBean.DataBean> list) {
        this.stateList = stateList;
        this.list = list;
    }

    public MuzhuBean() {
    }

    public List<StateBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<StateBean> stateList) {
        this.stateList = stateList;
    }

    public List<NewAbleSowBean.DataBean> getList() {
        return list;
    }

    public void setList(List<NewAbleSowBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Concatenating a list calls its toString, which prints each element's own toString; a
        // null list prints as null.
        return "MuzhuBean{" +
                "stateList=" + stateList +
                ", list=" + list +
                '}';
    }

    public static class StateBean {

        /**
         * isChanged and isComplete are plain ints that default to 0, with no range enforced.
         */
        private int isChanged;
        private int isComplete;

        public int getIsChanged() {
            return isChanged;
        }

        public void setIsChanged(int isChanged) {
            this.isChanged = isChanged;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        @Override
        public String toString() {
            // Prints with the label State, not the class name StateBean.
            return "State{" +
                    "isChanged=" + isChanged +
                    ", isComplete=" + isComplete +
                    '}';
        }
    }

}

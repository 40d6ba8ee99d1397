package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.AnimalBBean;

import java.util.List;

/**
 * Answer of the received-certificates list for animal certificates of kind B, in the same envelope as
 * QueryZhengAnimalARecordResult, with AnimalBBean records as the list items.
 */
public class QueryZhengAnimalBRecordResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public static class MyJsonModelBean {

        private int total;
        private List<AnimalBBean> myModel;

        public List<AnimalBBean> getMyModel() {
            return myModel;
        }
    }
}

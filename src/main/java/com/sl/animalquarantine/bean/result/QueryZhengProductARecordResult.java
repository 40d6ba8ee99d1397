package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.ProductABean;

import java.util.List;

/**
 * Answer of the received-certificates list for product certificates of kind A, in the same envelope as
 * QueryZhengAnimalARecordResult, with ProductABean records as the list items.
 */
public class QueryZhengProductARecordResult {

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
        private List<ProductABean> myModel;

        public List<ProductABean> getMyModel() {
            return myModel;
        }
    }
}

package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.ProductBBean;

import java.util.List;

/**
 * Answer of the received-certificates list for product certificates of kind B, in the same envelope as
 * QueryZhengAnimalARecordResult, with ProductBBean records as the list items.
 */
public class QueryZhengProductBRecordResult {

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
        private List<ProductBBean> myModel;

        public List<ProductBBean> getMyModel() {
            return myModel;
        }
    }
}

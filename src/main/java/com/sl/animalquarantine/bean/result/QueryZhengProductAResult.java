package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.ProductABean;

/**
 * Answer of QCertificate/QueryQCertificate for a product certificate of kind A: the one certificate, in the same envelope as
 * QueryZhengProductBResult.
 */
public class QueryZhengProductAResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public static class MyJsonModelBean {

        private int total;
        private ProductABean myModel;

        public ProductABean getMyModel() {
            return myModel;
        }
    }
}

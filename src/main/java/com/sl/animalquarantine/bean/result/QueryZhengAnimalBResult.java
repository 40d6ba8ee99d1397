package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.AnimalBBean;

/**
 * Answer of QCertificate/QueryQCertificate for a animal certificate of kind B: the one certificate, in the same envelope as
 * QueryZhengProductBResult.
 */
public class QueryZhengAnimalBResult {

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
        private AnimalBBean myModel;

        public AnimalBBean getMyModel() {
            return myModel;
        }
    }
}

package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.AnimalABean;

/**
 * Answer of QCertificate/QueryQCertificate for a animal certificate of kind A: the one certificate, in the same envelope as
 * QueryZhengProductBResult.
 */
public class QueryZhengAnimalAResult {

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
        private AnimalABean myModel;

        public AnimalABean getMyModel() {
            return myModel;
        }
    }
}

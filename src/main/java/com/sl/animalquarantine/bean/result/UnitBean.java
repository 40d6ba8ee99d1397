/*
 * Holds a server reply listing unit types in two lists of UnitTypeBean, one for products and one
 * for animals, under myJsonModel.myModel beside the usual status flags and texts. The nested
 * classes only store and return references. Reading a list goes through getMyJsonModel and
 * getMyModel, either of which may be null; the sample shows myJsonModel itself as null.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.UnitTypeBean;

import java.util.List;

public class UnitBean {

    /**
     * IsSuccess : true
     * IsExpired : true
     * Message : string
     * CurrentRoleMenuList : null
     * myErrorModelList : null
     * ErrorBody : string
     * myJsonModel : null
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    /**
     * The only field with a nested type; the others are flat values or untyped Objects.
     */
    private MyJsonModelBean myJsonModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * total : 0
         * myModel : {"Animals":null,"Products":null}
         */

        private int total;
        /**
         * In the sample both lists inside are null, so a caller must handle a missing list as well
         * as an empty one.
         */
        private MyModelBean myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public static class MyModelBean {
            /**
             * The fields start with a capital to match the Products and Animals keys, while the
             * setters take lowercase parameters and assign the fields directly without this.
             */
            private List<UnitTypeBean> Products;
            private List<UnitTypeBean> Animals;

            /**
             * Returns the stored list itself, not a copy, so edits through it change this bean.
             */
            public List<UnitTypeBean> getProducts() {
                return Products;
            }

            public void setProducts(List<UnitTypeBean> products) {
                Products = products;
            }

            public List<UnitTypeBean> getAnimals() {
                return Animals;
            }

            public void setAnimals(List<UnitTypeBean> animals) {
                Animals = animals;
            }
        }
    }
}

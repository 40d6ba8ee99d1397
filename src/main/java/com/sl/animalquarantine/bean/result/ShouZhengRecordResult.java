/*
 * Holds one server reply as plain data: status flags and texts at the top, then a nested
 * myJsonModel whose myModel list carries the records. Each record has ids, an amount and its unit,
 * animal and product type codes with display names, owner details and a rejection reason. The
 * three levels only nest, and no method does more than read or write one field, so no call order
 * is needed and instances share no state. Reading a record goes from getMyJsonModel to getMyModel
 * to one element, and each link can be null before it is set.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * 收证记录结构类
 */

public class ShouZhengRecordResult {

    /**
     * IsSuccess : true
     * IsExpired : true
     * Message :
     * CurrentRoleMenuList : null
     * myErrorModelList : null
     * ErrorBody :
     * myJsonModel : {"total":0,"myModel":[{"ReceiveID":1,"DeclarationID":2,"Amount":20.0,"AmountUnitType":21,"AmountUnitTypeName":"只","AnimalSecondType":1201,"AnimalThirdType":120102,"AnimalTypeName":"鹅","CargoOwner":"","OwnerTel":"","CertificatesFactoryNo":10000,"QCGuid":"ty","RejectionReason":"huanjingyuyin","IsVerify":0,"CertificateType":1,"ProductFirstType":1001,"ProductSecondType":100102,"ProductTypeName":"其他"}]}
     */

    private boolean IsSuccess;
    /**
     * Kept apart from IsSuccess, so a reply can report success and expiry at once; in the sample
     * both are true.
     */
    private boolean IsExpired;
    private String Message;
    /**
     * Typed as Object because the sample only shows null here, so nothing in this class fixes its
     * shape; a caller must inspect or cast it.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    /**
     * Null until set, so getMyJsonModel().getMyModel() throws NullPointerException when a reply
     * carried no myJsonModel.
     */
    private MyJsonModelBean myJsonModel;

    /**
     * Named isIsSuccess because the bean property is IsSuccess and boolean getters take the is
     * prefix; it reads false until set.
     */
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

    /**
     * Payload wrapper that pairs a count with the record list.
     */
    public static class MyJsonModelBean {
        /**
         * total : 0
         * myModel : [{"ReceiveID":1,"DeclarationID":2,"Amount":20,"AmountUnitType":21,"AmountUnitTypeName":"只","AnimalSecondType":1201,"AnimalThirdType":120102,"AnimalTypeName":"鹅","CargoOwner":"","OwnerTel":"","CertificatesFactoryNo":10000,"QCGuid":"ty","RejectionReason":"huanjingyuyin","IsVerify":0,"CertificateType":1,"ProductFirstType":1001,"ProductSecondType":100102,"ProductTypeName":"其他"}]
         */

        private int total;
        /**
         * total is not tied to this list: in the sample total is 0 while myModel holds one record,
         * so use the list's size for the records present, and check for null first since nothing
         * here creates the list.
         */
        private List<MyModelBean> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this bean.
         */
        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        /**
         * One record; its field names match the sample keys letter for letter, including the
         * leading capitals.
         */
        public static class MyModelBean {
            /**
             * ReceiveID : 1
             * DeclarationID : 2
             * Amount : 20.0
             * AmountUnitType : 21
             * AmountUnitTypeName : 只
             * AnimalSecondType : 1201
             * AnimalThirdType : 120102
             * AnimalTypeName : 鹅
             * CargoOwner :
             * OwnerTel :
             * CertificatesFactoryNo : 10000
             * QCGuid : ty
             * RejectionReason : huanjingyuyin
             * IsVerify : 0
             * CertificateType : 1
             * ProductFirstType : 1001
             * ProductSecondType : 100102
             * ProductTypeName : 其他
             */

            private int ReceiveID;
            private int DeclarationID;
            /**
             * A double, so fractional amounts fit; the sample 20.0 together with
             * AmountUnitTypeName gives 20 of the named unit.
             */
            private double Amount;
            /**
             * A numeric unit code whose display text sits beside it in AmountUnitTypeName; the two
             * are set separately, so nothing here keeps them consistent.
             */
            private int AmountUnitType;
            private String AmountUnitTypeName;
            /**
             * AnimalSecondType and AnimalThirdType are codes and AnimalTypeName is display text;
             * all three are stored as given and never checked against one another.
             */
            private int AnimalSecondType;
            private int AnimalThirdType;
            private String AnimalTypeName;
            /**
             * CargoOwner and OwnerTel are empty strings in the sample, so treat an empty string as
             * well as null as no value.
             */
            private String CargoOwner;
            private String OwnerTel;
            /**
             * A long rather than an int like the ids above, so values past the int range still
             * fit; the sample is 10000.
             */
            private long CertificatesFactoryNo;
            private String QCGuid;
            private String RejectionReason;
            /**
             * An int, not a boolean, so any integer is accepted (0 in the sample); compare it to
             * exact values rather than treating it as a flag.
             */
            private int IsVerify;
            private int CertificateType;
            /**
             * ProductFirstType and ProductSecondType are codes and ProductTypeName their display
             * text, stored without cross-checks just like the animal fields.
             */
            private int ProductFirstType;
            private int ProductSecondType;
            private String ProductTypeName;

            public int getReceiveID() {
                return ReceiveID;
            }

            public void setReceiveID(int ReceiveID) {
                this.ReceiveID = ReceiveID;
            }

            public int getDeclarationID() {
                return DeclarationID;
            }

            public void setDeclarationID(int DeclarationID) {
                this.DeclarationID = DeclarationID;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public int getAmountUnitType() {
                return AmountUnitType;
            }

            public void setAmountUnitType(int AmountUnitType) {
                this.AmountUnitType = AmountUnitType;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public void setAmountUnitTypeName(String AmountUnitTypeName) {
                this.AmountUnitTypeName = AmountUnitTypeName;
            }

            public int getAnimalSecondType() {
                return AnimalSecondType;
            }

            public void setAnimalSecondType(int AnimalSecondType) {
                this.AnimalSecondType = AnimalSecondType;
            }

            public int getAnimalThirdType() {
                return AnimalThirdType;
            }

            public void setAnimalThirdType(int AnimalThirdType) {
                this.AnimalThirdType = AnimalThirdType;
            }

            public String getAnimalTypeName() {
                return AnimalTypeName;
            }

            public void setAnimalTypeName(String AnimalTypeName) {
                this.AnimalTypeName = AnimalTypeName;
            }

            public String getCargoOwner() {
                return CargoOwner;
            }

            public void setCargoOwner(String CargoOwner) {
                this.CargoOwner = CargoOwner;
            }

            public String getOwnerTel() {
                return OwnerTel;
            }

            public void setOwnerTel(String OwnerTel) {
                this.OwnerTel = OwnerTel;
            }

            public long getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
            }

            public void setCertificatesFactoryNo(long CertificatesFactoryNo) {
                this.CertificatesFactoryNo = CertificatesFactoryNo;
            }

            public String getQCGuid() {
                return QCGuid;
            }

            public void setQCGuid(String QCGuid) {
                this.QCGuid = QCGuid;
            }

            public String getRejectionReason() {
                return RejectionReason;
            }

            public void setRejectionReason(String RejectionReason) {
                this.RejectionReason = RejectionReason;
            }

            public int getIsVerify() {
                return IsVerify;
            }

            public void setIsVerify(int IsVerify) {
                this.IsVerify = IsVerify;
            }

            public int getCertificateType() {
                return CertificateType;
            }

            public void setCertificateType(int CertificateType) {
                this.CertificateType = CertificateType;
            }

            public int getProductFirstType() {
                return ProductFirstType;
            }

            public void setProductFirstType(int ProductFirstType) {
                this.ProductFirstType = ProductFirstType;
            }

            public int getProductSecondType() {
                return ProductSecondType;
            }

            public void setProductSecondType(int ProductSecondType) {
                this.ProductSecondType = ProductSecondType;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public void setProductTypeName(String ProductTypeName) {
                this.ProductTypeName = ProductTypeName;
            }
        }
    }
}

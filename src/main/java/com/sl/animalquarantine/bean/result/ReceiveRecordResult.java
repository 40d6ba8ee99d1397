/*
 * Read-only holder for a server reply listing received records, each with a certificate reference,
 * owner, product type and amount figures. It declares no setters or constructors, so its private
 * fields stay at Java defaults (false, null, 0) unless something outside sets them by reflection.
 * The nested MyJsonModelBean carries a total and the record list, and only getters expose them.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class ReceiveRecordResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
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
        /**
         * Can be null when nothing has filled it, so check it before iterating.
         */
        private List<MyModelBean> myModel;

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public static class MyModelBean {

            private String QCGuid;
            private String CargoOwner;
            /**
             * Held as a long, so numbers beyond the int limit of 2,147,483,647 still fit.
             */
            private long CertificatesFactoryNo;
            private int CertificateType;
            private String ProductTypeName;
            private String ReceiveTime;
            private double Amount;
            private int AmountUnitType;
            private String AmountUnitTypeName;
            /**
             * Kept separate from Amount. Nothing here ties the two together or keeps
             * RemainingAmount at or below Amount.
             */
            private double RemainingAmount;
            private int QCID;
            private int ProductFirstType;
            private int ProductSecondType;
            private int AnimalSecondType;
            private String OwnerTel;

            public String getQCGuid() {
                return QCGuid;
            }

            public String getCargoOwner() {
                return CargoOwner;
            }

            public long getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
            }

            public int getCertificateType() {
                return CertificateType;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public double getAmount() {
                return Amount;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public double getRemainingAmount() {
                return RemainingAmount;
            }
        }
    }
}

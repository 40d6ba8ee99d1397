/*
 * Holds a distribution-record list response: a success flag and message around MyJsonModelBean,
 * whose myModel list contains MyModelBean records. Values can only be read from outside, through
 * getters, since there are no setters and no constructors other than the default. It is not
 * Parcelable.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * 分销记录的类。
 */
public class DistributionRecordResult {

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

    /**
     * Only the row list has a getter here; total is stored but not exposed.
     */
    public static class MyJsonModelBean {

        private int total;
        private List<MyModelBean> myModel;

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        /**
         * A record pairs current values (certificate number, amount and its unit) with source
         * values (source certificate number, source amount and its unit). It also carries type and
         * owner names, a creation time, a production address and a status name.
         */
        public static class MyModelBean {

            /**
             * Certificate numbers are long and amounts are double, so numbers beyond int range and
             * fractional quantities both fit; an amount of 2.5, for example, is kept as 2.5 next
             * to its unit name.
             */
            private long CertificatesFactoryNo;
            private long SourceCertificatesFactoryNo;
            private String ProductTypeName;
            private String OwnerName;
            /**
             * TimeCreated is kept as the string it was given and is not parsed into a date type
             * here.
             */
            private String TimeCreated;
            private int SourceAmountUnitType;
            private String SourceAmountUnitTypeName;
            private double Amount;
            private int AmountUnitType;
            private String AmountUnitTypeName;
            private double SourceAmount;
            private String SourceProductFirstTypeName;
            private int SourceProductFirstType;
            private String SourceProductTypeName;
            private int SourceAnimalSecondType;
            private String SourceAnimalSecondTypeName;
            private int ProductFirstType;
            private String ProductFirstTypeName;
            private int AnimalSecondType;
            private String AnimalSecondTypeName;
            private int SourceQCType;
            private int SourceQCProductID;
            private int DeclarationID;
            private String ProductionAddress;
            private int Status;
            private String StatusName;
            private String ObjName;

            public String getOwnerName() {
                return OwnerName;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public String getTimeCreated() {
                return TimeCreated;
            }

            public double getAmount() {
                return Amount;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public String getStatusName() {
                return StatusName;
            }

            public String getProductionAddress() {
                return ProductionAddress;
            }

            public long getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
            }

            public long getSourceCertificatesFactoryNo() {
                return SourceCertificatesFactoryNo;
            }

            public double getSourceAmount() {
                return SourceAmount;
            }

            public String getSourceAmountUnitTypeName() {
                return SourceAmountUnitTypeName;
            }
        }
    }
}

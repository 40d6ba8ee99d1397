/*
 * Holds a reply about one certificate: success and expiry flags, a message, an error body and a
 * nested model whose myModel is a single record, not a list. The record holds several dozen place,
 * product, amount, carrier and status fields. The class is not Parcelable and declares no setters
 * or constructors, so its private fields can be filled only through reflection, for example by a
 * JSON mapper, and are then read through getters. Access goes top-down: isIsSuccess and getMessage
 * on the reply, then getMyJsonModel, then getMyModel for the record.
 */
package com.sl.animalquarantine.bean.result;

/**
 * With no constructor declared, Java supplies a public no-argument one that leaves every field at
 * its default: false, null or 0.
 */
public class QueryQCertificateResult {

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
     * total sits beside a single record rather than a list; nothing here ties the two together.
     */
    public static class MyJsonModelBean {

        private int total;
        /**
         * Holds one record, unlike the list-valued myModel of the other reply classes.
         */
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }


        /**
         * One certificate record in which many fields come in pairs, a numeric id or type and its
         * display name, such as AnimalSecondType and AnimalSecondTypeName; each is stored and read
         * on its own, and nothing here keeps a pair consistent.
         */
        public static class MyModelBean {

            private String ProductionUnitProvinceIDName;
            private String ProductionUnitCityIDName;
            private String ProductionUnitCountyIDName;
            private String ProductionAddress;
            private int ProductionUnitRegionCode;
            private int ProductionUnitProvinceID;
            private int ProductionUnitCityID;
            private int ProductionUnitCountyID;
            private int ProductionUnitPlaceType;
            private String ProductionUnitName;
            private String ProductionUnitAddress;
            private int QCProductID;
            private String QuarantineFlagNum;
            private String LicensePlate;
            private String EarLabel;
            private int QCEnterID;
            private int AnimalSecondType;
            private int ProductFirstType;
            private int AmountUnitType;
            private String ObjName;
            private String ObjAddress;
            private int CertificateType;
            private String AnimalSecondTypeName;
            private String ProductFirstTypeName;
            private String AmountUnitTypeName;
            private int UserID;
            private int UserType;
            private Object UserName;
            private String TransportTypeName;
            private int DestinationRegionCity;
            private int DestinationRegionCountry;
            private int DestinationRegionProvince;
            private int ProductSecondType;
            private String EndPlaceName;
            private String TimeUpdated;
            private int BeginRegionCode;
            private String BeginProvinceRegionIDName;
            private String VeterinaryName;
            private String ProductSecondTypeName;
            private int StartingPlaceProvince;
            private int BeginProvinceRegionID;
            private String OwnerTel;
            /**
             * The only floating-point field, so fractional amounts are kept as they are.
             */
            private double Amount;
            private int EndPlaceType;
            private Object ValidityPeriodTypeName;
            private String Disinfection;
            private int DateOfIssueLong;
            private String QCGuid;
            private int EndCountyRegionID;
            private String BeginCountyRegionIDName;
            private int EndRegionCode;
            private String EndCountyRegionIDName;
            /**
             * A string, while CertificatesQRCode further down is an int; the two are distinct
             * fields with near-identical names.
             */
            private String CertificateQRCode;
            private int BeginPlaceType;
            private int StartingPlaceCountry;
            private String BeginAddress;
            private String BeginReginFullName;
            private String TimeCreated;
            private int CreatedBy;
            private int ValidityPeriodType;
            private String BeginPlaceName;
            private String BeginCityRegionIDName;
            private int ReceiveID;
            private String EndReginFullName;
            private String Remark;
            private String CertificateTypeName;
            private String CargoOwner;
            private String CarrierName;
            /**
             * The only long field, so values beyond int range fit here.
             */
            private long CertificatesFactoryNo;
            private int ReceiveAgencyType;
            private int EffectType;
            private String DateOfIssue;
            private Object AgencyName;
            private String ProductTypeName;
            private String EndCityRegionIDName;
            private String EndTownName;
            private int IsSplit;
            private int EndCityRegionID;
            private String BeginPlaceTypeName;
            private String EndPlaceTypeName;
            private String EndProvinceRegionIDName;
            private String AgencyID;
            private String IssuingAgencies;
            private String CarrierTel;
            private int CertificateStatus;
            private int ReceiveAgencyID;
            private String CertificateStatusName;
            private int CertificatesQRCode;
            private int UpdatedBy;
            private String ProductionUnitReginFullName;
            private String OrganizationPhone;
            private String BeginPlaceTownName;
            private int BeginCountyRegionID;
            private int BeginCityRegionID;
            private int StartingPlaceCity;
            private int EndProvinceRegionID;

            /**
             * Each getter returns the stored value as is: null for a string that was never set and
             * 0 for a number.
             */
            public String getProductionUnitProvinceIDName() {
                return ProductionUnitProvinceIDName;
            }


            public String getProductionUnitCityIDName() {
                return ProductionUnitCityIDName;
            }


            public String getProductionUnitCountyIDName() {
                return ProductionUnitCountyIDName;
            }


            public String getProductionAddress() {
                return ProductionAddress;
            }


            /**
             * The region code and the province, city and county ids are separate ints; nothing
             * here derives one from another.
             */
            public int getProductionUnitRegionCode() {
                return ProductionUnitRegionCode;
            }


            public int getProductionUnitProvinceID() {
                return ProductionUnitProvinceID;
            }


            public int getProductionUnitCityID() {
                return ProductionUnitCityID;
            }


            public int getProductionUnitCountyID() {
                return ProductionUnitCountyID;
            }


            public int getProductionUnitPlaceType() {
                return ProductionUnitPlaceType;
            }


            public String getProductionUnitName() {
                return ProductionUnitName;
            }


            public String getProductionUnitAddress() {
                return ProductionUnitAddress;
            }


            public int getQCProductID() {
                return QCProductID;
            }


            public String getQuarantineFlagNum() {
                return QuarantineFlagNum;
            }


            public int getQCEnterID() {
                return QCEnterID;
            }


            public int getAnimalSecondType() {
                return AnimalSecondType;
            }


            public int getProductFirstType() {
                return ProductFirstType;
            }


            public int getAmountUnitType() {
                return AmountUnitType;
            }


            public String getObjAddress() {
                return ObjAddress;
            }


            public int getCertificateType() {
                return CertificateType;
            }


            public String getAnimalSecondTypeName() {
                return AnimalSecondTypeName;
            }


            public String getProductFirstTypeName() {
                return ProductFirstTypeName;
            }


            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }


            public String getBeginPlaceTypeName() {
                return BeginPlaceTypeName;
            }

        }
    }
}

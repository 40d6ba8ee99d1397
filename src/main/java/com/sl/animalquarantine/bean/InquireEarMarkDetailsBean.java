/*
 * Holds the answer as nested read-only beans: the outer object carries the error flag and message,
 * DataBean groups the three stages of the tag's life, and each stage bean exposes its values
 * through getters. No class here has a setter or a constructor taking values, so every field is
 * filled only when the answer is parsed into it. The field names follow the answer's keys as they
 * stand, including their capital first letters.
 */
package com.sl.animalquarantine.bean;

/**
 * Answer of Common/QueryEarmarkDetails: what is known about one ear tag — its issue and assignment
 * (GeneralInformation), the certificate it left the farm under (Certificate) and its harmless
 * disposal (HarmlessTreatmentRegister); a section is null when the tag never got there.
 */
public class InquireEarMarkDetailsBean {

    /**
     * Read through isIsError, the getter form a field named isError gets; check it before using
     * data.
     */
    private boolean isError;
    private String message;
    private DataBean data;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Issue and handout chain of the tag: who produced it, which agency received and assigned
         * it, and who used it on which farm.
         */
        private GeneralInformationBean GeneralInformation;
        private CertificateBean Certificate;
        /**
         * Its DeclarationTime is a separate field from CertificateBean's field of the same name;
         * each is read through its own section's getter.
         */
        private HarmlessTreatmentRegisterBean HarmlessTreatmentRegister;

        public GeneralInformationBean getGeneralInformation() {
            return GeneralInformation;
        }

        public CertificateBean getCertificate() {
            return Certificate;
        }

        public HarmlessTreatmentRegisterBean getHarmlessTreatmentRegister() {
            return HarmlessTreatmentRegister;
        }

        /**
         * Every value here is a String, dates included, so comparing or formatting a date means
         * parsing the text first.
         */
        public static class GeneralInformationBean {

            private String ProducerName;
            private String ApplyId;
            private String BoxCode;
            private String PackageNumber;
            private String RegionName;
            private String AnimalName;
            private String ProduceDate;
            private String RecieverDate;
            private String RecieverAgency;
            private String Reciever;
            private String AssignedDate;
            private String AssignedAgency;
            private String UsedDate;
            private String UsedUser;
            private String FarmName;
            private String ThirdFarmName;
            /**
             * IsHasInsuredAttribute is text, not a boolean, so callers compare its string value;
             * InsuredCode and InsuredName belong with it.
             */
            private String IsHasInsuredAttribute;
            private String InsuredCode;
            private String InsuredName;

            public String getProducerName() {
                return ProducerName;
            }

            public String getApplyId() {
                return ApplyId;
            }

            public String getBoxCode() {
                return BoxCode;
            }

            public String getPackageNumber() {
                return PackageNumber;
            }

            public String getRegionName() {
                return RegionName;
            }

            public String getAnimalName() {
                return AnimalName;
            }

            public String getProduceDate() {
                return ProduceDate;
            }

            public String getRecieverDate() {
                return RecieverDate;
            }

            public String getRecieverAgency() {
                return RecieverAgency;
            }

            public String getReciever() {
                return Reciever;
            }

            public String getAssignedDate() {
                return AssignedDate;
            }

            public String getAssignedAgency() {
                return AssignedAgency;
            }

            public String getUsedDate() {
                return UsedDate;
            }

            public String getUsedUser() {
                return UsedUser;
            }

            public String getFarmName() {
                return FarmName;
            }

            public String getThirdFarmName() {
                return ThirdFarmName;
            }

            public String getIsHasInsuredAttribute() {
                return IsHasInsuredAttribute;
            }

            public String getInsuredCode() {
                return InsuredCode;
            }

            public String getInsuredName() {
                return InsuredName;
            }
        }

        /**
         * Holds declaration and issue details side by side: DeclarationAmount is what was declared
         * and CertificateAmount what the certificate covers, both kept as text.
         */
        public static class CertificateBean {

            private String OwnerName;
            private String DeclarationTime;
            private String DeclarationAmount;
            private String CertificateAmount;
            private String CertificateTypeStr;
            private String AnimalTypeName;
            /**
             * Typed Object, so it holds whatever value the parsed answer put there and its type is
             * known only at runtime; test it for null before calling toString.
             */
            private Object CertificatesFactoryNo;
            private String AgencyName;
            private String VeterinaryName;
            private String DateOfIssue;
            private String ObjName;
            private String StartFullAddress;
            private String EndFullAddress;

            public String getOwnerName() {
                return OwnerName;
            }

            public String getDeclarationTime() {
                return DeclarationTime;
            }

            public String getDeclarationAmount() {
                return DeclarationAmount;
            }

            public String getCertificateAmount() {
                return CertificateAmount;
            }

            public String getCertificateTypeStr() {
                return CertificateTypeStr;
            }

            public String getAnimalTypeName() {
                return AnimalTypeName;
            }

            public Object getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
            }

            public String getAgencyName() {
                return AgencyName;
            }

            public String getVeterinaryName() {
                return VeterinaryName;
            }

            public String getDateOfIssue() {
                return DateOfIssue;
            }

            public String getObjName() {
                return ObjName;
            }

            public String getStartFullAddress() {
                return StartFullAddress;
            }

            public String getEndFullAddress() {
                return EndFullAddress;
            }
        }

        /**
         * Disposal chain of the tag: the declaring farm and time, the check, the receiving
         * operator and date, then the disposal.
         */
        public static class HarmlessTreatmentRegisterBean {

            private String DeclarationFarm;
            private String DeclarationTime;
            private String CheckName;
            private String CheckDate;
            private String HarmlessReceiveOperatorOuName;
            private String HarmlessReceiveDate;
            /**
             * Unlike the other dates this one is an Object, so it is not guaranteed to be a
             * String; check it for null and convert it before display.
             */
            private Object HarmlessDisposeDate;
            private String HarmlessDisposeOperatorName;

            public String getDeclarationFarm() {
                return DeclarationFarm;
            }

            public String getDeclarationTime() {
                return DeclarationTime;
            }

            public String getCheckName() {
                return CheckName;
            }

            public String getCheckDate() {
                return CheckDate;
            }

            public String getHarmlessReceiveOperatorOuName() {
                return HarmlessReceiveOperatorOuName;
            }

            public String getHarmlessReceiveDate() {
                return HarmlessReceiveDate;
            }

            public Object getHarmlessDisposeDate() {
                return HarmlessDisposeDate;
            }

            public String getHarmlessDisposeOperatorName() {
                return HarmlessDisposeOperatorName;
            }
        }
    }
}

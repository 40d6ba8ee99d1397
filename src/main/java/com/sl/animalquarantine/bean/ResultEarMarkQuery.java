/*
 * Holds the outcome of an earmark query: a success flag, an error message text and a nested body
 * that describes one earmark record. The body covers the animal, the application and request note
 * ids, the approve, produce and request dates, the box and package codes, the producer, the region
 * and the requesting org. Every member is a plain getter or setter with no validation and no
 * defaults beyond Java's own.
 */
package com.sl.animalquarantine.bean;

public class ResultEarMarkQuery {

    /**
     * Stays null until setBody is called, so readers of getBody() must handle a result that
     * carries no record.
     */
    private BodyBean Body;
    private String ErrorManssage;
    /**
     * A boolean field defaults to false, so a result that was never filled in reads as a failure.
     */
    private boolean IsSuccess;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public String getErrorManssage() {
        return ErrorManssage;
    }

    public void setErrorManssage(String ErrorManssage) {
        this.ErrorManssage = ErrorManssage;
    }

    /**
     * Bean naming adds "is" to the field name, and the field already starts with "Is", which gives
     * isIsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Static, so a BodyBean can be created and filled without an enclosing ResultEarMarkQuery
     * instance.
     */
    public static class BodyBean {

        private String AnimalName;
        private int ApplyId;
        /**
         * All dates in this body are kept as raw strings; nothing here parses them or checks their
         * format.
         */
        private String ApproveDate;
        private String BoxCode;
        /**
         * Held as a long, while the other numeric ids are ints, so earmark numbers above the int
         * range still fit. Unset ints and longs read as 0.
         */
        private long EarmarkNumber;
        private String PackageNumber;
        private String ProduceDate;
        private String ProducerName;
        private int RegionCode;
        private String RegionName;
        private String RequestDate;
        private String RequestOrg;
        private int RequestnoteId;

        public String getAnimalName() {
            return AnimalName;
        }

        public void setAnimalName(String AnimalName) {
            this.AnimalName = AnimalName;
        }

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int ApplyId) {
            this.ApplyId = ApplyId;
        }

        public String getApproveDate() {
            return ApproveDate;
        }

        public void setApproveDate(String ApproveDate) {
            this.ApproveDate = ApproveDate;
        }

        public String getBoxCode() {
            return BoxCode;
        }

        public void setBoxCode(String BoxCode) {
            this.BoxCode = BoxCode;
        }

        public long getEarmarkNumber() {
            return EarmarkNumber;
        }

        public void setEarmarkNumber(long EarmarkNumber) {
            this.EarmarkNumber = EarmarkNumber;
        }

        public String getPackageNumber() {
            return PackageNumber;
        }

        public void setPackageNumber(String PackageNumber) {
            this.PackageNumber = PackageNumber;
        }

        public String getProduceDate() {
            return ProduceDate;
        }

        public void setProduceDate(String ProduceDate) {
            this.ProduceDate = ProduceDate;
        }

        public String getProducerName() {
            return ProducerName;
        }

        public void setProducerName(String ProducerName) {
            this.ProducerName = ProducerName;
        }

        public int getRegionCode() {
            return RegionCode;
        }

        public void setRegionCode(int RegionCode) {
            this.RegionCode = RegionCode;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String RequestDate) {
            this.RequestDate = RequestDate;
        }

        public String getRequestOrg() {
            return RequestOrg;
        }

        public void setRequestOrg(String RequestOrg) {
            this.RequestOrg = RequestOrg;
        }

        public int getRequestnoteId() {
            return RequestnoteId;
        }

        public void setRequestnoteId(int RequestnoteId) {
            this.RequestnoteId = RequestnoteId;
        }
    }
}

/*
 * Holds a list reply of insurance policy rows: an error flag, a message, a total count and a list
 * of per-farm rows. Each row keeps names, codes and dates as strings, head counts as doubles,
 * category codes as ints, and a warning flag. Callers iterate getData() and read rows through
 * their getters. Every field has a setter, so rows can also be made or edited locally.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class BaoDanListBean {
    /**
     * IsExpired : false
     * Message : null
     * total : 0
     * data : [{"InsuranceName":"附加保险-测试07-1","InsuranceCode":null,"Period":null,"Type":null,"FarmId":"ff826055-f43e-x910","Qty":50,"InsQty":50,"FPQty":50,"CLQty":0,"WHHQty":0,"StartDate":null,"EndDate":null,"AnimalType":8,"EaramrkType":"1-1,1-1","Submitter":null,"Approver":null,"InsurType":1,"FarmSignAddress":null,"IsHistory":null,"RecordId":"ab289210-6680-e911-b4a0-b02628aa5d6d","OwnerSystemID":2,"ISWARN":true},{"InsuranceName":"附加保险-测试07-1","InsuranceCode":null,"Period":null,"Type":null,"FarmId":"0d05a82f-14b1-x1010","Qty":50,"InsQty":50,"FPQty":50,"CLQty":0,"WHHQty":0,"StartDate":null,"EndDate":null,"AnimalType":8,"EaramrkType":"1-1,1-1","Submitter":null,"Approver":null,"InsurType":1,"FarmSignAddress":null,"IsHistory":null,"RecordId":"ad289210-6680-e911-b4a0-b02628aa5d6d","OwnerSystemID":2,"ISWARN":true},{"InsuranceName":"附加保险-测试07-1","InsuranceCode":null,"Period":null,"Type":null,"FarmId":"d569157f-5909-x1010","Qty":50,"InsQty":50,"FPQty":50,"CLQty":0,"WHHQty":0,"StartDate":null,"EndDate":null,"AnimalType":8,"EaramrkType":"1-1,1-1","Submitter":null,"Approver":null,"InsurType":1,"FarmSignAddress":null,"IsHistory":null,"RecordId":"ad289210-6680-e911-b4a0-b02628aa5d6d","OwnerSystemID":2,"ISWARN":true},{"InsuranceName":"附加保险-测试07-1","InsuranceCode":null,"Period":null,"Type":null,"FarmId":"6d64bf07-b00c-x1114","Qty":50,"InsQty":50,"FPQty":50,"CLQty":0,"WHHQty":0,"StartDate":null,"EndDate":null,"AnimalType":8,"EaramrkType":"1-1,1-1","Submitter":null,"Approver":null,"InsurType":1,"FarmSignAddress":null,"IsHistory":null,"RecordId":"ad289210-6680-e911-b4a0-b02628aa5d6d","OwnerSystemID":2,"ISWARN":true},{"InsuranceName":"附加保险-测试07-1","InsuranceCode":null,"Period":null,"Type":null,"FarmId":"30abe5ef-4b1f-x8779","Qty":
     * 50,"InsQty":50,"FPQty":50,"CLQty":0,"WHHQty":0,"StartDate":null,"EndDate":null,"AnimalType":8,"EaramrkType":"1-1,1-1","Submitter":null,"Approver":null,"InsurType":1,"FarmSignAddress":null,"IsHistory":null,"RecordId":"af289210-6680-e911-b4a0-b02628aa5d6d","OwnerSystemID":2,"ISWARN":true}]
     */
    private boolean isError;//是否出错
    /**
     * Typed Object, so any JSON value fits, including the null the sample sends; callers must
     * check its type before treating it as text.
     */
    private Object message;//提醒信息
    /**
     * Stored as sent and not derived from data; the sample shows total 0 beside five rows, so use
     * the list itself to count rows.
     */
    private int total;//总条目数
    private List<DataBean> data;

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, or null when the reply has no data key; callers iterate it
     * directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One policy row. Reply keys with no field here, such as RecordId, Submitter and Approver,
     * have nowhere to go, so this bean cannot hold them.
     */
    public static class DataBean {
        /**
         * InsuranceName : 附加保险-测试07-1
         * InsuranceCode : null
         * Period : null
         * Type : null
         * FarmId : ff826055-f43e-x910
         * Qty : 50
         * InsQty : 50
         * FPQty : 50
         * CLQty : 0
         * WHHQty : 0
         * StartDate : null
         * EndDate : null
         * AnimalType : 8
         * EaramrkType : 1-1,1-1
         * Submitter : null
         * Approver : null
         * InsurType : 1
         * FarmSignAddress : null
         * IsHistory : null
         * RecordId : ab289210-6680-e911-b4a0-b02628aa5d6d
         * OwnerSystemID : 2
         * ISWARN : true
         */

        private String InsuranceName;//保险名称
        private String InsuranceCode;//保险代码
        private String Period;//签单期号
        private String Type;//保单序号
        private String FarmId;//养殖场ID（联登记编号）
        /**
         * The counts are doubles although the sample sends whole numbers such as 50; that value
         * reads back as 50.0, and String.valueOf shows it as "50.0".
         */
        private double Qty;//参保数量
        private double InsQty;//投保数量
        private double FPQty;//既往赔款量
        private double CLQty;//参保母畜数量
        private double WHHQty;//无害化处理不赔付数量
        private String StartDate;//起保时间(保险开始日期)
        private String EndDate;//终保时间(保险结束日期)
        private int AnimalType;//畜禽品类(0)
        /**
         * Kept as one raw string; in the sample it holds comma-separated pairs such as 1-1,1-1,
         * and nothing here splits them.
         */
        private String EaramrkType; //耳标类型
        /**
         * Per its comment, 0 is one kind and 1 the other; as a primitive int a missing key also
         * reads as 0, which cannot be told apart from the first kind.
         */
        private int InsurType;//保险品种0：阻断 1：补栏
        /**
         * FarmSignAddress and IsHistory are typed Object, so null or any JSON value fits; callers
         * must check the type before casting.
         */
        private Object FarmSignAddress;//养殖圈存放地址
        private Object IsHistory;//是否有历史健康记录
        private int OwnerSystemID;//所属系统
        /**
         * DateType, FormDataId and transfer_sn are not in the sample reply, so for such rows
         * DateType reads 0 and the other two stay null.
         */
        private int DateType;//保险类型
        private String FormDataId; //保单id
        private boolean ISWARN; //是否预警
        /**
         * Integer rather than int, so an absent value stays null instead of 0; unboxing it into an
         * int without a null check throws NullPointerException.
         */
        private Integer transfer_sn; // 投保顺序

        public Integer getTransfer_sn() {
            return transfer_sn;
        }

        public void setTransfer_sn(Integer transfer_sn) {
            this.transfer_sn = transfer_sn;
        }

        public String getFormDataId() {
            return FormDataId;
        }

        /**
         * Setters whose parameter differs from the field only in case assign the field without
         * this., while those reusing the exact name, such as setFPQty, need this. to reach the
         * field.
         */
        public void setFormDataId(String formDataId) {
            FormDataId = formDataId;
        }

        public String getFarmId() {
            return FarmId;
        }

        public void setFarmId(String farmId) {
            FarmId = farmId;
        }

        public String getInsuranceCode() {
            return InsuranceCode;
        }

        public void setInsuranceCode(String insuranceCode) {
            InsuranceCode = insuranceCode;
        }

        public int getAnimalType() {
            return AnimalType;
        }

        public void setAnimalType(int animalType) {
            AnimalType = animalType;
        }

        public String getInsuranceName() {
            return InsuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            InsuranceName = insuranceName;
        }

        public double getQty() {
            return Qty;
        }

        public void setQty(double qty) {
            Qty = qty;
        }

        public double getInsQty() {
            return InsQty;
        }

        public void setInsQty(double insQty) {
            InsQty = insQty;
        }

        public double getFPQty() {
            return FPQty;
        }

        public void setFPQty(double FPQty) {
            this.FPQty = FPQty;
        }

        public double getCLQty() {
            return CLQty;
        }

        public void setCLQty(double CLQty) {
            this.CLQty = CLQty;
        }

        public double getWHHQty() {
            return WHHQty;
        }

        public void setWHHQty(double WHHQty) {
            this.WHHQty = WHHQty;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }


        public int getInsurType() {
            return InsurType;
        }

        public void setInsurType(int insurType) {
            InsurType = insurType;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String period) {
            Period = period;
        }

        public Object getFarmSignAddress() {
            return FarmSignAddress;
        }

        public void setFarmSignAddress(Object farmSignAddress) {
            FarmSignAddress = farmSignAddress;
        }

        public Object getIsHistory() {
            return IsHistory;
        }

        public void setIsHistory(Object isHistory) {
            IsHistory = isHistory;
        }

        public String getEaramrkType() {
            return EaramrkType;
        }

        public void setEaramrkType(String earamrkType) {
            EaramrkType = earamrkType;
        }

        public int getOwnerSystemID() {
            return OwnerSystemID;
        }

        public void setOwnerSystemID(int ownerSystemID) {
            OwnerSystemID = ownerSystemID;
        }

        public boolean isISWARN() {
            return ISWARN;
        }

        public void setISWARN(boolean ISWARN) {
            this.ISWARN = ISWARN;
        }

        public int getDateType() {
            return DateType;
        }

        public void setDateType(int DateType) {
            this.DateType = DateType;
        }
    }
}

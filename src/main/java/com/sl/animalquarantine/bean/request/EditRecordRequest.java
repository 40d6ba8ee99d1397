/*
 * Carries an edit to an existing feed record: the record's id plus the new contract date and
 * quantity, all set by the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class EditRecordRequest {
//    {"FeedRecordId":“饲养记录Id”,"ContractDate ":"签订时间", "ContractQty ":"头数", }

    private int FeedRecordId;
    private String ContractDate;
    private int ContractQty;

    public EditRecordRequest(int feedRecordId,String contractDate, int contractQty) {
        FeedRecordId = feedRecordId;
        ContractDate = contractDate;
        ContractQty = contractQty;
    }

    /**
     * Exposes FeedRecordId under the shorter name getId, and setId writes the same field.
     */
    public int getId() {
        return FeedRecordId;
    }

    public void setId(int feedRecordId) {
        FeedRecordId = feedRecordId;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public void setContractDate(String contractDate) {
        ContractDate = contractDate;
    }

    public int getContractQty() {
        return ContractQty;
    }

    public void setContractQty(int contractQty) {
        ContractQty = contractQty;
    }
}

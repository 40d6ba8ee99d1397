/*
 * Holds one binding between a large farm and a contract farm: both ids, the contract farm's name,
 * phone, code and address, the contract date, and four head counts. It implements Serializable,
 * and every field is a String or an int, so default Java serialization covers all of them. Each
 * field has a plain getter and setter, with no checks on the values.
 */
package com.sl.animalquarantine.bean.result;

import java.io.Serializable;

public class BigFarmBindListBean implements Serializable {
    /**
     * BigFarmid : A3725A72-CF69-E911-81EC-3C970EA98FC0
     * ContractFarmid : A4725A72-CF69-E911-81EC-3C970EA98FC0
     * ContractNoId : IA4725A72-CF69
     * ContractAddress : 代养户地址2
     * ContractDate : 2020-02-012T00:00:00
     * ContractQty : 19
     * Drowqty : 1
     * Certificateqty : 0
     * Harmlesstreatmentqty : 0
     */

    private String BigFarmid;//猪场id
    private String ContractFarmid;//代养场id
    /**
     * ContractFarmName and ContractPhone are not in the sample reply, so they stay null for such
     * replies.
     */
    private String ContractFarmName; //代养场名称
    private String ContractPhone;//代养户联系电话
    private String ContractNoId; //代养户编码
    private String ContractAddress;//代养户地址
    /**
     * Kept as raw text and never parsed here, so a malformed date loads without error; any code
     * that parses it later must handle that itself.
     */
    private String ContractDate;//合同时间
    /**
     * The counts are primitive ints, so a missing key reads as 0, the same as a real zero.
     */
    private int ContractQty;//用于代养的种猪数量
    private int Drowqty;//育肥猪数量
    private int Certificateqty;//仔猪数量
    private int Harmlesstreatmentqty;//无害化数量

    public String getBigFarmid() {
        return BigFarmid;
    }

    public void setBigFarmid(String BigFarmid) {
        this.BigFarmid = BigFarmid;
    }

    public String getContractFarmid() {
        return ContractFarmid;
    }

    public void setContractFarmid(String ContractFarmid) {
        this.ContractFarmid = ContractFarmid;
    }

    public String getContractFarmName() {
        return ContractFarmName;
    }

    public void setContractFarmName(String contractFarmName) {
        ContractFarmName = contractFarmName;
    }

    public String getContractPhone() {
        return ContractPhone;
    }

    public void setContractPhone(String ContractPhone) {
        this.ContractPhone = ContractPhone;
    }

    public String getContractNoId() {
        return ContractNoId;
    }

    public void setContractNoId(String ContractNoId) {
        this.ContractNoId = ContractNoId;
    }

    public String getContractAddress() {
        return ContractAddress;
    }

    public void setContractAddress(String ContractAddress) {
        this.ContractAddress = ContractAddress;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public void setContractDate(String ContractDate) {
        this.ContractDate = ContractDate;
    }

    public int getContractQty() {
        return ContractQty;
    }

    public void setContractQty(int ContractQty) {
        this.ContractQty = ContractQty;
    }

    public int getDrowqty() {
        return Drowqty;
    }

    public void setDrowqty(int Drowqty) {
        this.Drowqty = Drowqty;
    }

    public int getCertificateqty() {
        return Certificateqty;
    }

    public void setCertificateqty(int Certificateqty) {
        this.Certificateqty = Certificateqty;
    }

    public int getHarmlesstreatmentqty() {
        return Harmlesstreatmentqty;
    }

    public void setHarmlesstreatmentqty(int Harmlesstreatmentqty) {
        this.Harmlesstreatmentqty = Harmlesstreatmentqty;
    }
}

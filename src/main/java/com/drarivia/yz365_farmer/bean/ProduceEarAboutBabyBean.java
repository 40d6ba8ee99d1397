/*
 * Holds one record of identifying strings and a set of int counts, several paired with a String
 * rate, plus averageCount as a String. Nothing is computed here: the rate and average strings are
 * stored as given and never derived from the counts, so they can disagree if set separately. Every
 * field has a plain getter and setter.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceEarAboutBabyBean {

    private String id;
    /**
     * dqZt is a String here, while ProduceEarBean holds dqZt as an int, so moving a value between
     * the two classes needs a conversion.
     */
    private String dqZt;
    private String dqZtMs;
    private String ebh;
    /**
     * dc is a String here but an int in ProduceEarAddBean and ProduceEarBean, so copying it across
     * needs a parse that copes with null or non-numeric text.
     */
    private String dc;
    private String dong;
    private String lan;
    private String pinZhong;
    /**
     * riLing and the int counts default to 0, so a count that was never set reads the same as a
     * real 0.
     */
    private int riLing;
    private int peiZhongCount;
    private int fenMianWoCount;
    /**
     * The rates are text, so no rounding or percentage format is applied here, and whatever string
     * was set is returned unchanged.
     */
    private String fenMianRate;
    private int zongChanZiCount;
    /**
     * Unlike the counts around it, this is a String and gets no numeric type check.
     */
    private String averageCount;
    private int huoZaiCount;
    private String huoZaiRate;
    private int siZaiCount;
    private int jiXingCount;
    private String jiXingRate;
    private int siTaiCount;
    private String siTaiRate;
    private int muNaiYiCount;
    private String muNaiYiRate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDqZt() {
        return dqZt;
    }

    public void setDqZt(String dqZt) {
        this.dqZt = dqZt;
    }

    public String getDqZtMs() {
        return dqZtMs;
    }

    public void setDqZtMs(String dqZtMs) {
        this.dqZtMs = dqZtMs;
    }

    public String getEbh() {
        return ebh;
    }

    public void setEbh(String ebh) {
        this.ebh = ebh;
    }

    public String getDc() {
        return dc;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public String getDong() {
        return dong;
    }

    public void setDong(String dong) {
        this.dong = dong;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getPinZhong() {
        return pinZhong;
    }

    public void setPinZhong(String pinZhong) {
        this.pinZhong = pinZhong;
    }

    public int getRiLing() {
        return riLing;
    }

    public void setRiLing(int riLing) {
        this.riLing = riLing;
    }

    public int getPeiZhongCount() {
        return peiZhongCount;
    }

    public void setPeiZhongCount(int peiZhongCount) {
        this.peiZhongCount = peiZhongCount;
    }

    public int getFenMianWoCount() {
        return fenMianWoCount;
    }

    public void setFenMianWoCount(int fenMianWoCount) {
        this.fenMianWoCount = fenMianWoCount;
    }

    /**
     * Returns the stored string; it is not computed from fenMianWoCount or peiZhongCount.
     */
    public String getFenMianRate() {
        return fenMianRate;
    }

    public void setFenMianRate(String fenMianRate) {
        this.fenMianRate = fenMianRate;
    }

    public int getZongChanZiCount() {
        return zongChanZiCount;
    }

    public void setZongChanZiCount(int zongChanZiCount) {
        this.zongChanZiCount = zongChanZiCount;
    }

    /**
     * Returns the stored text as is; it is not computed from zongChanZiCount or any other field.
     */
    public String getAverageCount() {
        return averageCount;
    }

    public void setAverageCount(String averageCount) {
        this.averageCount = averageCount;
    }

    public int getHuoZaiCount() {
        return huoZaiCount;
    }

    public void setHuoZaiCount(int huoZaiCount) {
        this.huoZaiCount = huoZaiCount;
    }

    public String getHuoZaiRate() {
        return huoZaiRate;
    }

    public void setHuoZaiRate(String huoZaiRate) {
        this.huoZaiRate = huoZaiRate;
    }

    public int getSiZaiCount() {
        return siZaiCount;
    }

    public void setSiZaiCount(int siZaiCount) {
        this.siZaiCount = siZaiCount;
    }

    public int getJiXingCount() {
        return jiXingCount;
    }

    public void setJiXingCount(int jiXingCount) {
        this.jiXingCount = jiXingCount;
    }

    public String getJiXingRate() {
        return jiXingRate;
    }

    public void setJiXingRate(String jiXingRate) {
        this.jiXingRate = jiXingRate;
    }

    public int getSiTaiCount() {
        return siTaiCount;
    }

    public void setSiTaiCount(int siTaiCount) {
        this.siTaiCount = siTaiCount;
    }

    public String getSiTaiRate() {
        return siTaiRate;
    }

    public void setSiTaiRate(String siTaiRate) {
        this.siTaiRate = siTaiRate;
    }

    public int getMuNaiYiCount() {
        return muNaiYiCount;
    }

    public void setMuNaiYiCount(int muNaiYiCount) {
        this.muNaiYiCount = muNaiYiCount;
    }

    public String getMuNaiYiRate() {
        return muNaiYiRate;
    }

    public void setMuNaiYiRate(String muNaiYiRate) {
        this.muNaiYiRate = muNaiYiRate;
    }
}

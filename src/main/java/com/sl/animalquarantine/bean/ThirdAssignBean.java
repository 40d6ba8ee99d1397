package com.sl.animalquarantine.bean;

import java.util.List;

/**
 * Payload of ThirdAssign: ear tags a third-party supplier assigns to a farm, with the policy, pack
 * and box they came from. code is the day-derived key the other ThirdAssign calls send.
 */
public class ThirdAssignBean {

    private String code;
    private int frid;
    private String policyid;
    private String pack;
    private String box;
    private List<Long> earmarks;

    public ThirdAssignBean(String code, int frid, String policyid, String pack, String box, List<Long> earmarks) {
        this.code = code;
        this.frid = frid;
        this.policyid = policyid;
        this.pack = pack;
        this.box = box;
        this.earmarks = earmarks;
    }
}

package com.sl.animalquarantine.bean.request;

import java.util.List;

/**
 * Payload of farm/AssignBindFarm: ear tags a department assigns to a feed record whose animals came
 * from another place.
 */
public class AssignBindFarmRequest {

    private String BizDeptFarmId;
    private int Frid;
    private String Earmark;
    private List<Long> Earmarks;

    public AssignBindFarmRequest(String bizDeptFarmId, int frid, String earmark, List<Long> earmarks) {
        BizDeptFarmId = bizDeptFarmId;
        Frid = frid;
        Earmark = earmark;
        Earmarks = earmarks;
    }
}

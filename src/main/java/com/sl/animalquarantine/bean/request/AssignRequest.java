package com.sl.animalquarantine.bean.request;

import java.util.List;

/**
 * Payload of farm/AssignBindBreed: ear tags of a pack a department assigns to a bound breeding farm
 * under a policy.
 */
public class AssignRequest {

    private String BizDeptFarmId;
    private String BindBreedFarmId;
    private String PolicyId;
    private String PackCode;
    private List<Long> Earmarks;

    public AssignRequest(String bizDeptFarmId, String bindBreedFarmId, String policyId, String packCode, List<Long> earmarks) {
        BizDeptFarmId = bizDeptFarmId;
        BindBreedFarmId = bindBreedFarmId;
        PolicyId = policyId;
        PackCode = packCode;
        Earmarks = earmarks;
    }
}

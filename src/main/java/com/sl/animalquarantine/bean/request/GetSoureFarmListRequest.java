/*
 * Holds the query for a big farm's source farms: the big farm id and a source farm name to search
 * by. Both are set in the constructor and kept as given.
 */
package com.sl.animalquarantine.bean.request;

public class GetSoureFarmListRequest {
//    {"BigFarmId":"养殖户平台成员号", "SourceFarmName","货源户名称"
// }

    private String BigFarmId;
    private String SourceFarmName;

    public GetSoureFarmListRequest(String bigFarmId, String sourceFarmName) {
        BigFarmId = bigFarmId;
        SourceFarmName = sourceFarmName;
    }

    public String getBigFarmId() {
        return BigFarmId;
    }

    public void setBigFarmId(String bigFarmId) {
        BigFarmId = bigFarmId;
    }

    public String getSourceFarmName() {
        return SourceFarmName;
    }

    public void setSourceFarmName(String sourceFarmName) {
        SourceFarmName = sourceFarmName;
    }
}

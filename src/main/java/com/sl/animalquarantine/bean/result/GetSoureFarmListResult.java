package com.sl.animalquarantine.bean.result;

/**
 * The farms a unit takes ear tags from (FpdFeedRecord/GetSoureFarmList); the answer's data is a list of DataBean.
 */
public class GetSoureFarmListResult {

    public static class DataBean {
        private String SourceFarmName;
        private String SourceFarmID;

        public String getSourceFarmName() {
            return SourceFarmName;
        }

        public String getSourceFarmID() {
            return SourceFarmID;
        }
    }
}

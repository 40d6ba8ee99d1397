/*
 * Receives one page of assignment records. The top level carries an error flag and a message, and
 * data wraps a rows list. Each row has an id and a creation time as Strings, a quantity as an int,
 * and first and last ear-tag numbers as longs.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * Answer of farm/QueryBizDeptUsePack: one page of the ear-tag batches a department has assigned.
 */
public class AssignRecordResult {

    /**
     * No constructor or setter assigns these, so they stay false and null until a deserializer
     * fills them from the answer.
     */
    private boolean isError;
    private String message;
    private DataBean data;

    public boolean getIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String UseId;
            private int QarmarkQty;
            private String CreateTime;
            /**
             * Tag numbers are longs, so values beyond the int range still fit.
             */
            private long BeginEarmark;
            private long EndEarmark;

            public String getUseId() {
                return UseId;
            }

            public int getQarmarkQty() {
                return QarmarkQty;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public long getBeginEarmark() {
                return BeginEarmark;
            }

            public long getEndEarmark() {
                return EndEarmark;
            }
        }
    }
}

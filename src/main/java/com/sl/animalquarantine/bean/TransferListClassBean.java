/*
 * Carries one page of transfer summaries inside the same reply shape: an error flag, a code, a
 * message and a data object. The data object holds paging numbers (total size, total pages, page
 * size, page number) and a list of content rows, each with a serial number, policy number, count,
 * farm and party names, creation time and two state fields. Values are stored and returned
 * unchanged, and no paging figure is computed or checked against the others or against the list
 * length.
 */
package com.sl.animalquarantine.bean;

import java.io.Serializable;
import java.util.List;

public class TransferListClassBean implements Serializable {

    private boolean isError;
    private int code;
    private String message;
    private DataEntity data;

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isIsError() {
        return isError;
    }

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Non-static inner class: each page object needs an enclosing TransferListClassBean to exist,
     * and serializing it also writes that enclosing bean.
     */
    public class DataEntity implements Serializable {

        private int totalSize;
        private int totalPages;
        private int pageSize;
        private int pageNum;
        /**
         * Null when no list has been set; the paging numbers are separate fields, so
         * content.size() is not tied to pageSize or totalSize by this class.
         */
        private List<ContentEntity> content;

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public List<ContentEntity> getContent() {
            return content;
        }

        /**
         * Nested two levels deep as inner classes, so a row is tied to a DataEntity, which is in
         * turn tied to the outer bean; creating one by hand needs data.new ContentEntity(), and
         * Java serialization of a single row carries both enclosing objects with it.
         */
        public class ContentEntity implements Serializable {

            private int transferSn;
            private String outPolicyNo;
            private int transferSum;
            private String inFarmName;
            /**
             * Kept as raw text with no parsing, so ordering rows by it depends on the text format
             * that was supplied.
             */
            private String createTime;
            private String inOuName;
            private String transferStateName;  //流转状态
            private int transferState;          //转入转出状态

            public String getTransferStateName() {
                return transferStateName;
            }

            public void setTransferStateName(String transferStateName) {
                this.transferStateName = transferStateName;
            }

            public int getTransferState() {
                return transferState;
            }

            public void setTransferState(int transferState) {
                this.transferState = transferState;
            }

            public void setTransferSn(int transferSn) {
                this.transferSn = transferSn;
            }

            public void setOutPolicyNo(String outPolicyNo) {
                this.outPolicyNo = outPolicyNo;
            }

            public void setTransferSum(int transferSum) {
                this.transferSum = transferSum;
            }

            public void setInFarmName(String inFarmName) {
                this.inFarmName = inFarmName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setInOuName(String inOuName) {
                this.inOuName = inOuName;
            }

            public int getTransferSn() {
                return transferSn;
            }

            public String getOutPolicyNo() {
                return outPolicyNo;
            }

            public int getTransferSum() {
                return transferSum;
            }

            public String getInFarmName() {
                return inFarmName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getInOuName() {
                return inOuName;
            }
        }
    }
}

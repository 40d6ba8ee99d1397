package com.drarivia.yz365_farmer.bean;

/**
 * T is erased at runtime, so whatever fills data must be given the full parameterized type.
 */
public class ShuoMainResultBean<T> {

    /**
     * Message : 这是新的接口
     * IsError : false
     * Data :
     * [{
     * "id": "保单ID",
     * "insuredType": "保险大类型（奶牛 or 生猪）",
     * "insuredName": "保险细类",
     * "applyNumber": "投保数量",
     * "applyAmount": "投保金额",
     * "insuredBeginTime": "保险开始时间",
     * "insuredEndTime": "保险结束时间"
     * }, ...]
     */

    private String message;
    private boolean isError;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Inverts isError, so a response that never sets isError counts as successful.
     */
    public boolean isSuccessful() {
        return !isError;
    }

    @Override
    public String toString() {
        // There is no separator after the class name, giving text like
        // "ShuoMainResultBeanIsError=false Message=ok Data=null".
        return new StringBuilder(ShuoMainResultBean.class.getSimpleName()).append("IsError=").append
                (isError).append(" Message=").append(message).append(" Data=").append(data).toString();
    }
}

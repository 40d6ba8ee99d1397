/*
 * Builds a log record: a code plus a Log holding title, time, user, type, description and client.
 * The version field is filled from NetUtils when the Log is built.
 */
package com.drarivia.yz365_farmer.bean;

import com.drarivia.yz365_farmer.utils.NetUtils;

public class LogBean {
    private String Code;
    private Log Log;

    public LogBean(String code, Log log) {
        Code = code;
        Log = log;
    }

    public static class Log {
        public Log(String TITLE, String OPERATEDATE, String USERID, int Type, String Description, String CLIENT) {
            this.TITLE = TITLE;
            this.OPERATEDATE = OPERATEDATE;
            this.USERID = USERID;
            this.Type = Type;
            this.Description = Description;
            this.CLIENT = CLIENT;
            // Reads the version code each time a Log is built and appends a space, so a version
            // code of 12 is stored as "12 ".
            this.VERSIONSCODE = NetUtils.getAppVersionCode() + " ";
        }

        /*信息标题*/
        private String TITLE;
        /*操作时间*/
        private String OPERATEDATE;
        /*操作人*/
        private String USERID;
        /*应用编码*/
        private int Type;
        /*描述*/
        private String Description;
        /*操作客户端*/
        private String CLIENT;
        /*版本号*/
        private String VERSIONSCODE;
    }
}

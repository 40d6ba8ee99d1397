/*
 * Turns a byte array decoded by Decode.GetBoxCode into a code string and reports the outcome
 * through a callback. The character at index 2 of the decoded text selects failure, an ear-tag
 * result or a packing-box result. Both success branches split the text on commas, map one field to
 * a name through a map saved under a fixed key, and zero-pad numeric fields. Each success also
 * stores the code in the static Result.
 */
package com.sl.animalquarantine.util;

import com.sl.animalquarantine.base.MyApplication;

import sl.box.Decode;

public class BoxCodeUtils {
    /**
     * Overwritten on each successful decode and left unchanged by a failure, so it holds the most
     * recent success.
     */
    public static String Result;

    public static void AnalyzeArray(byte[] byteList, int decodeLen, int type, int locate, int offset, int unequLen,
                                    int allowErrCount, AnalyzeCallback callback) {
        String result = Decode.GetBoxCode(byteList, type, decodeLen, locate, offset, unequLen, allowErrCount);
        // Assumes the decoded text is at least three characters long.
        char checkResult = result.charAt(2);
        if (checkResult == '0') {//解码失败
            callback.onAnalyzeFailed();
        } else if (checkResult == '1') {//耳标解码成功
            // Labs names, by position, what each comma-separated field of an ear-tag result holds;
            // the indices read below follow that order.
            String[] Labs = new String[]{"图像版本", "图像类型", "产线编码", "动物种类", "区划序列号", "任务号", "申请机构编码",
                    "批次流水号", "耳标数量", "批次号"};
            String[] strArr = result.split(",");
            String bit4 = strArr[4];//区划序列号
            String bit3 = strArr[3];//动物种类
            String bit7 = strArr[7];//批次流水号
            // Builds field 2, a dash, field 3 with the name mapped from field 4, a dash, then
            // field 7 padded to eight digits; field 7 "123" becomes "00000123". parseInt throws if
            // field 7 is not numeric.
            Result = strArr[2] + "-" + bit3 + SPUtils.getInstance(MyApplication.getContext()).getMap("quhua").get(bit4) + "-"
                    + String.format("%08d", Integer.parseInt(bit7));
            callback.onAnalyzeSuccess(Result);
        } else if (checkResult == '2') {//包装箱解码成功
            String[] Labs = new String[]{"图像版本", "图像类型", "厂商编码", "设备号", "动物种类", "区划序列号", "任务号", "箱流水号", "批次数量", "耳标数量", "年", "月", "日"};
            String[] strArr = result.split(",");
            String a = strArr[2];//厂商编码
            String b = strArr[3];//设备号
            String c = strArr[4];//动物种类
            String d = strArr[6];//返回的“任务号”。
            String e = strArr[7];//箱流水号
            String aa = SPUtils.getInstance(MyApplication.getContext()).getMap("erbiaochang").get(a);
            // Builds the task number, a semicolon, the name mapped from field 2, a dash, field 4,
            // field 3 padded to six digits ("42" becomes "000042"), a dash, and field 7 padded to
            // eight digits.
            Result = d + ";" + aa + "-" + c + String.format("%06d", Integer.parseInt(b)) + "-" + String.format("%08d", Integer.parseInt(e));
            callback.onAnalyzeSuccess(Result);
        } else {
            callback.onAnalyzeFailed();
        }
    }

    /**
     * An AnalyzeArray call that returns normally invokes exactly one of these two methods.
     */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(String result);

        void onAnalyzeFailed();
    }
}

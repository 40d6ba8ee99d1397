package com.drarivia.yz365_farmer.base;

import android.text.TextUtils;

import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.utils.ShareUtils;

/**
 * Server addresses. Each one comes from a setting (ShareUtils keys "BASE_URL", "CHECK_URL",
 * "PRODUCE_URL") and falls back to the release server. Every address ends with "/" except
 * CHECK_URL, which names the update-info file.
 */
public class Url {

    /** 正式服务器 */
    private static final String RELEASE_URL = "http://pda.example/";

    /** 版本更新信息文件 */
    public static String CHECK_URL = read("CHECK_URL", getBaseUrl() + "update/farmer.json");

    /** 生产管理接口 */
    public static String PRODUCE_URL = read("PRODUCE_URL", getBaseUrl() + "produce/");

    public static String getBaseUrl() {
        return read("BASE_URL", RELEASE_URL);
    }

    private static String read(String key, String defValue) {
        String value = ShareUtils.readXML(key, YZApplication.getContext());
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}

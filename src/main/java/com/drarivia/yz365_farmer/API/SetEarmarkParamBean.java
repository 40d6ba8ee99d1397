/*
 * Body for the SetEarmarkInfo and SetCowEarmarkMonthAge calls; Gson sends the capitalised field
 * names as JSON keys, the private Applyid included.
 */
package com.drarivia.yz365_farmer.API;

import com.drarivia.yz365_farmer.bean.NewAbleSowBean;

import java.util.List;

public class SetEarmarkParamBean {


    private String Applyid;
    String Longitude;
    String Latitude;
    List<NewAbleSowBean.DataBean> EarmarkInfo;

    public SetEarmarkParamBean(String applyid, String longitude, String latitude, List<NewAbleSowBean.DataBean> earmarkInfo) {
        Applyid = applyid;
        Longitude = longitude;
        Latitude = latitude;
        EarmarkInfo = earmarkInfo;
    }

    /**
     * EarmarkInfo is printed through List.toString, so each entry shows DataBean's own toString.
     */
    @Override
    public String toString() {
        return "SetEarmarkParamBean{" +
                "Applyid='" + Applyid + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", EarmarkInfo=" + EarmarkInfo +
                '}';
    }
}

/*
 * Body for UpdateFarmLngLat; Gson writes the five fields under their own names: code, farmid,
 * type, lng and lat.
 */
package com.drarivia.yz365_farmer.API;

public class PostFarmLngLatBean {

    String code;
    String farmid;
    int type;
    double lng;
    double lat;

    public PostFarmLngLatBean(String code, String farmid, int type, double lng, double lat) {
        this.code = code;
        this.farmid = farmid;
        this.type = type;
        this.lng = lng;
        this.lat = lat;
    }
}

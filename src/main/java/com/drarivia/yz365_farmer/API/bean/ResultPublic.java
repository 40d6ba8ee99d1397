package com.drarivia.yz365_farmer.API.bean;

/**
 * Common answer of the farmer API calls that only report success: {"isError":false,
 * "message":"..","data":..}; the same shape as com.drarivia.yz365_farmer.bean.ResultPublic.
 */
public class ResultPublic extends com.drarivia.yz365_farmer.bean.ResultPublic {
}

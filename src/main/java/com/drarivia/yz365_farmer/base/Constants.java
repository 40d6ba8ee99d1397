/*
 * Shared string constants naming values such as image and page URLs, the user name, farm and
 * sender IDs, and coordinates.
 */
package com.drarivia.yz365_farmer.base;

public class Constants {
	public static final String IMGURL = "img_url";
	public static final String HTMLKEY = "HTML_URL";
	public static final String USERNAME = "username";
	public static final String FARMID = "farmId";
	public static final String SENDERID = "SenderID";
	public static final String LONGITUDE = "longitude";	//经度
	public static final String LATITUDE = "latitude";	//纬度
}

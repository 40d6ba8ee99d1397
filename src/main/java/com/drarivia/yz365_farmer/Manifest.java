/*
 * Holds the push-message permission name as a string constant.
 */
package com.drarivia.yz365_farmer;

public final class Manifest
{
	public static final class permission
	{
		  public static final String JPUSH_MESSAGE = "com.drarivia.yz365_farmer.permission.JPUSH_MESSAGE";
	}
}

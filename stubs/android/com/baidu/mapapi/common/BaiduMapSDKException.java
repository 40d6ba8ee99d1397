/* Stand-in for the Baidu Map SDK (not served by any registry): the exception SDKInitializer.initialize may throw. */
package com.baidu.mapapi.common;

/**
 * Thrown when the map SDK cannot be initialised.
 */
public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}

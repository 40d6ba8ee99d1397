/* Stand-in for the Baidu Map SDK (not served by any registry): the coordinate type the app selects. */
package com.baidu.mapapi;

/**
 * Coordinate systems; BD09LL is Baidu's latitude/longitude.
 */
public enum CoordType {
    BD09LL
}

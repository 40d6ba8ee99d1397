/*
 * Reads the active network. On Wi-Fi it converts the WifiManager address. Otherwise it scans
 * network interfaces for the first non-loopback IPv4 address. It returns null when disconnected,
 * when nothing matches, or when listing interfaces fails.
 */
package com.drarivia.yz365_farmer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The device's IPv4 address on the current network (Wi-Fi or mobile); null without a network.
 */
public class IpGetUtil {

    public static String getIPAddress(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            // Uses the application context to reach WifiManager.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return intIP2StringIP(wifiInfo.getIpAddress());
        }
        try {
            // Interfaces and their addresses are visited in the order the system gives, and the
            // first match is returned. With several active interfaces, that order decides which
            // address is reported.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure while listing interfaces falls through to the null below.
            e.printStackTrace();
        }
        return null;
    }

    /** WifiInfo gives the address as a little-endian int */
    private static String intIP2StringIP(int ip) {
        // The lowest byte is the first octet, so 0x0100A8C0 gives 192.168.0.1. The mask after each
        // shift drops sign-extended bits.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
    }
}

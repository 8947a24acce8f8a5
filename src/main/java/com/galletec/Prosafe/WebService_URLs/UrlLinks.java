/*
 * Holds shared static, reassignable strings: a base address, a host and a key name.
 */
package com.galletec.Prosafe.WebService_URLs;

public class UrlLinks {

    public static String DOMAIN ="http://orders.example/order/order3/";

    public static String PING_HOST = "8.8.8.8";

    public static String KEY_SUCCESS="code";
}

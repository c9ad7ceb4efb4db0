/*
 * String keys for a reconnect address, colour degree, lamp light and the light and colour RGBS
 * arrays, each equal to its own name.
 */
package com.cyleto.mega.linkbluetooth.constant;

public class SaveConstant {

    public static final String RECONNECT_ADDRESS = "RECONNECT_ADDRESS";
    public static final String COLOR_DEGREE = "COLOR_DEGREE";
    public static final String LAMP_LIGHT = "LAMP_LIGHT";
    public static final String LIGHT_RGBS = "LIGHT_RGBS";
    public static final String COLOR_RGBS = "COLOR_RGBS";


}

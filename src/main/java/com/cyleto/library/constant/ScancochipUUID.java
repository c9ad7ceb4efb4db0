package com.cyleto.library.constant;

/**
 * @describe UUID
 */
public class ScancochipUUID {
	
	/**
	 * 蓝牙服务UUID
	 */
	public static final String SERVICE_UUDI = "0000fff0-0000-1000-8000-00805f9b34fb";
}

/*
 * Holds two fixed web-service endpoint addresses as public constants: one for authentication, one
 * general.
 */
package com.samsung.mobilesupport.util;

public class ServerUtil {
	
	public static final String AUTH_SERVER_ADDRESS = "https://ws-host.example/SamsungMOSWS/authentication.jws";

	public static final String GENERAL_SERVER_ADDRESS = "https://ws-host.example/SamsungMOSWS/mos.jws?WSDL";

}

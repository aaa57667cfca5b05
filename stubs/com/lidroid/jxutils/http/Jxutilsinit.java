// Stand-in for the channel SDK's holder of the device's OAID.
package com.lidroid.jxutils.http;

public class Jxutilsinit {
	public static String oaid;
}

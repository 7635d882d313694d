/*
 * Holds network-type codes as plain int constants in a holder class that cannot be instantiated,
 * since its only constructor is private.
 */
package com.cyvetro.compatibility;

public class ConnectivityManagerCompat {
	private ConnectivityManagerCompat() {}

	public static final int TYPE_MOBILE = 0;
	public static final int TYPE_WIFI = 1;
	public static final int TYPE_MOBILE_MMS = 2;
	public static final int TYPE_MOBILE_SUPL = 3;
	public static final int TYPE_MOBILE_DUN = 4;
	public static final int TYPE_MOBILE_HIPRI = 5;
	public static final int TYPE_WIMAX = 6;

	public static final int TYPE_BLUETOOTH = 7;
	public static final int TYPE_DUMMY = 8;
	public static final int TYPE_ETHERNET = 9;
}

/*
 * Integer IDs of the four rain attributes; R$styleable.RedPacketStyle lists these same values in
 * this order.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$attr {

	private R$attr() {}

	public static int rain_count = 0x7f030772;
	public static int rain_max_size = 0x7f030773;
	public static int rain_min_size = 0x7f030774;
	public static int rain_speed = 0x7f030775;
}

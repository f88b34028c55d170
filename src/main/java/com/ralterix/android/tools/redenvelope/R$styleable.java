/*
 * Declares the RedPacketStyle attribute array and the index of each attribute within it.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$styleable {

	private R$styleable() {}

	/**
	 * Holds the four R$attr rain values in the order count, max size, min size, speed, and the
	 * index fields below must match these positions. For example, RedPacketStyle_rain_speed = 3
	 * selects the fourth entry.
	 */
	public static int[] RedPacketStyle = { 0x7f030772, 0x7f030773, 0x7f030774, 0x7f030775 };

	public static int RedPacketStyle_rain_count = 0;

	public static int RedPacketStyle_rain_max_size = 1;

	public static int RedPacketStyle_rain_min_size = 2;

	public static int RedPacketStyle_rain_speed = 3;
}

/*
 * Integer IDs for mipmap images, separate from the drawable table. icon_play_sign appears in both
 * tables with different values, so the two IDs are not interchangeable.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$mipmap {

	private R$mipmap() {}

	public static int bg_sign_img = 0x7f10002e;
	public static int icon_close_gold = 0x7f10012c;
	public static int icon_play_sign = 0x7f10016e;
	public static int icon_redpacket_default = 0x7f100171;
	public static int icon_reward_sign = 0x7f100179;
	public static int icon_reward_start = 0x7f10017a;
	public static int icon_sign_tips = 0x7f100189;
	public static int icon_sign_tips_long = 0x7f10018a;
	public static int icon_slip_all_bg = 0x7f10018c;
	public static int icon_slip_play_white = 0x7f10018d;
	public static int icon_slip_red_gride = 0x7f10018e;
	public static int icon_slip_sign = 0x7f10018f;
	public static int icon_top_slip_bg = 0x7f1001c1;
}

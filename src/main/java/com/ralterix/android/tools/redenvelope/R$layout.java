/*
 * Table of integer layout IDs, one per name, handed to inflaters and dialog content setters.
 * Entries appear in name order, and their values rise in that same order.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$layout {

	private R$layout() {}

	public static int activity_carve_prize = 0x7f0b0069;
	public static int activity_lottery_red_packet = 0x7f0b008e;
	public static int activity_lunch_time = 0x7f0b0092;
	public static int activity_red_packet_rain = 0x7f0b009e;
	public static int activity_sleep_time = 0x7f0b00ab;
	public static int activity_start_red_packet_rain = 0x7f0b00af;
	public static int dialog_carve_prize = 0x7f0b0131;
	public static int dialog_get_double_gold = 0x7f0b013f;
	/**
	 * dialog_get_gold is the layout name GetGoldDialogHelper inflates through R.layout.
	 */
	public static int dialog_get_gold = 0x7f0b0140;
	public static int dialog_lunch_bottom = 0x7f0b0150;
	public static int dialog_lunch_rule = 0x7f0b0151;
	public static int dialog_reward_success = 0x7f0b0161;
	public static int dialog_reward_success_happy = 0x7f0b0162;
	public static int dialog_shake = 0x7f0b0166;
	public static int dialog_shake_rule = 0x7f0b0167;
	public static int dialog_sign_flip = 0x7f0b016a;
	public static int dialog_sign_flip_rule = 0x7f0b016b;
	public static int dialog_sleep_rule = 0x7f0b016e;
	public static int dialog_tools_reward_success = 0x7f0b0178;
	public static int fragment_carve_prize = 0x7f0b018b;
	public static int fragment_flip_red_packet = 0x7f0b0197;
	public static int fragment_shake = 0x7f0b01ab;
	public static int item_lottery_continue_coin = 0x7f0b01e3;
	public static int item_lottery_obtain_coin = 0x7f0b01e4;
	/**
	 * item_packet_rain_coin is the layout name RedPacketRainCoinHelper adds to its
	 * CoinAdBottomDialog content.
	 */
	public static int item_packet_rain_coin = 0x7f0b01e7;
	public static int item_packet_rain_doublie_coin = 0x7f0b01e8;
	public static int item_red_packet_rain_dismiss = 0x7f0b01ee;
	public static int layout_red_packet_receive = 0x7f0b02ad;
	public static int ui_coin_ad_bottom_dialog = 0x7f0b0335;
}

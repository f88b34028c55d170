/*
 * Table of integer view IDs, one per name, passed to findViewById by the dialog helpers in this
 * package. Entries appear in name order, and their values rise in that same order.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$id {

	/**
	 * The private constructor stops instances from being made, so only the static fields are used.
	 */
	private R$id() {}

	/**
	 * The fields are public, static and not final, so they are not compile-time constants. They
	 * cannot be switch case labels, and an assignment to one changes what every later lookup
	 * finds.
	 */
	public static int ad_view = 0x7f08013f;
	public static int cl_centers = 0x7f0801e2;
	public static int dm_title = 0x7f08029e;
	public static int fl_ad = 0x7f0802ea;
	/**
	 * fl_ad_content and fl_button carry the names GetGoldDialogHelper looks up through R.id for
	 * the ad container and the confirm button.
	 */
	public static int fl_ad_content = 0x7f0802ec;
	public static int fl_button = 0x7f0802f2;
	public static int fl_care_prize_container = 0x7f0802f3;
	public static int fl_kanspdejinbi = 0x7f0802fc;
	public static int fl_yizhongjiang = 0x7f08030a;
	public static int get_packet_tip_tv = 0x7f080328;
	public static int iv_ad = 0x7f080397;
	public static int iv_ad_1 = 0x7f080398;
	public static int iv_ad_must = 0x7f08039d;
	public static int iv_back_must = 0x7f0803a4;
	public static int iv_bg = 0x7f0803a7;
	public static int iv_bg_receive = 0x7f0803a8;
	public static int iv_center = 0x7f0803ae;
	public static int iv_close = 0x7f0803af;
	/**
	 * iv_close_must is the name GetGoldDialogHelper uses for its close icon.
	 */
	public static int iv_close_must = 0x7f0803b0;
	public static int iv_gift = 0x7f0803bd;
	public static int iv_gold = 0x7f0803bf;
	public static int iv_light = 0x7f0803ce;
	public static int iv_open = 0x7f0803e9;
	public static int iv_red_count = 0x7f0803f9;
	public static int iv_reward = 0x7f0803fd;
	/**
	 * Lettered sets a to d recur here and in the ll_status, sl_point, tv_status and tv_when
	 * groups, each with four consecutive values.
	 */
	public static int iv_status_a_must = 0x7f080415;
	public static int iv_status_b_must = 0x7f080416;
	public static int iv_status_c_must = 0x7f080417;
	public static int iv_status_d_must = 0x7f080418;
	public static int iv_top = 0x7f080421;
	public static int iv_top_must = 0x7f080423;
	public static int iv_watch_reward = 0x7f08042d;
	public static int iv_x2 = 0x7f080434;
	public static int layout_center_item = 0x7f0806af;
	public static int ll_btn = 0x7f0806f2;
	public static int ll_btn_2 = 0x7f0806f3;
	public static int ll_current_must = 0x7f0806ff;
	public static int ll_des = 0x7f080703;
	public static int ll_left = 0x7f08071a;
	public static int ll_line1 = 0x7f08071b;
	public static int ll_line2 = 0x7f08071c;
	public static int ll_next = 0x7f080727;
	public static int ll_next_must = 0x7f080728;
	public static int ll_record_must = 0x7f080731;
	public static int ll_status_a_must = 0x7f080740;
	public static int ll_status_b_must = 0x7f080741;
	public static int ll_status_c_must = 0x7f080742;
	public static int ll_status_d_must = 0x7f080743;
	public static int ll_top = 0x7f08074a;
	public static int ll_ui_container = 0x7f08074c;
	public static int lv_shake = 0x7f08076b;
	/**
	 * must_ad_content_layout is the ad container name RedPacketRainCoinHelper looks up in its
	 * dialog content.
	 */
	public static int must_ad_content_layout = 0x7f08080d;
	public static int must_ad_view = 0x7f08080f;
	public static int must_ad_view_summary_fl = 0x7f080814;
	public static int must_addnum_tv = 0x7f080816;
	public static int must_all_tv = 0x7f08081a;
	public static int must_back_any = 0x7f080820;
	public static int must_bottom_iv = 0x7f080829;
	public static int must_btn_animation_any = 0x7f08082b;
	public static int must_card_nums = 0x7f080836;
	public static int must_center_iv = 0x7f080837;
	public static int must_close_iv = 0x7f08083e;
	public static int must_close_receive_any = 0x7f08083f;
	/**
	 * must_coin_count_tv and must_coin_money_tv are the coin and money text names
	 * RedPacketRainCoinHelper looks up.
	 */
	public static int must_coin_count_tv = 0x7f080843;
	public static int must_coin_money_tv = 0x7f080844;
	public static int must_coin_tv = 0x7f080845;
	public static int must_common_sign = 0x7f080846;
	/**
	 * must_dialog_close_any is the close view that RedPacketRainCoinHelper gives a throttled
	 * dismiss handler.
	 */
	public static int must_dialog_close_any = 0x7f08088a;
	public static int must_dm_cancle_any = 0x7f080894;
	public static int must_dm_rv = 0x7f080896;
	public static int must_double_coin_any = 0x7f080897;
	public static int must_down_count_start_tv = 0x7f080898;
	public static int must_get_nums = 0x7f0808b5;
	public static int must_gold_balance = 0x7f0808b6;
	public static int must_happy_tv = 0x7f0808b7;
	public static int must_increase_any = 0x7f0808d0;
	public static int must_item_effect_any = 0x7f0808f0;
	public static int must_notice_tv = 0x7f080949;
	/**
	 * Nine numbered IDs, must_packet_1_iv to must_packet_9_iv, with consecutive values.
	 */
	public static int must_packet_1_iv = 0x7f080954;
	public static int must_packet_2_iv = 0x7f080955;
	public static int must_packet_3_iv = 0x7f080956;
	public static int must_packet_4_iv = 0x7f080957;
	public static int must_packet_5_iv = 0x7f080958;
	public static int must_packet_6_iv = 0x7f080959;
	public static int must_packet_7_iv = 0x7f08095a;
	public static int must_packet_8_iv = 0x7f08095b;
	public static int must_packet_9_iv = 0x7f08095c;
	public static int must_packet_count_tv = 0x7f08095d;
	public static int must_packet_times_tv = 0x7f08095e;
	public static int must_play_count_tv = 0x7f080966;
	public static int must_play_finish_any = 0x7f080967;
	public static int must_play_reward_grey_any = 0x7f080968;
	public static int must_play_reward_video_any = 0x7f080969;
	public static int must_play_txt = 0x7f08096a;
	/**
	 * must_receive_any is the view RedPacketRainCoinHelper keeps as its receiveView field.
	 */
	public static int must_receive_any = 0x7f08097e;
	public static int must_receive_layout = 0x7f08097f;
	public static int must_receive_packet_any = 0x7f080980;
	public static int must_red_packets_view = 0x7f080986;
	public static int must_root_layout = 0x7f080991;
	public static int must_rule_close = 0x7f080997;
	public static int must_start_play_any = 0x7f0809bf;
	public static int must_time_down_title_any = 0x7f0809d8;
	public static int must_top_sign = 0x7f0809fb;
	public static int must_total_ll = 0x7f0809fd;
	public static int must_widfirm = 0x7f080a27;
	public static int play_finish_tip = 0x7f080a96;
	public static int rl_center = 0x7f080ae2;
	public static int scrollView = 0x7f080b20;
	public static int sl_center = 0x7f080b4e;
	public static int sl_go = 0x7f080b4f;
	public static int sl_point_a = 0x7f080b58;
	public static int sl_point_b = 0x7f080b59;
	public static int sl_point_c = 0x7f080b5a;
	public static int sl_point_d = 0x7f080b5b;
	public static int sl_times = 0x7f080b5c;
	public static int space = 0x7f080b6a;
	public static int srl_center = 0x7f080b7e;
	public static int top_view_must = 0x7f080bf5;
	public static int tv_bonus_tips = 0x7f080c3e;
	public static int tv_button = 0x7f080c3f;
	public static int tv_button_must = 0x7f080c40;
	public static int tv_countDown = 0x7f080c50;
	/**
	 * tv_current_gold_must, tv_get_gold_must and tv_my_gold_must are the three text views
	 * GetGoldDialogHelper fills.
	 */
	public static int tv_current_gold_must = 0x7f080c54;
	public static int tv_current_lunch_time_must = 0x7f080c56;
	public static int tv_current_must = 0x7f080c59;
	public static int tv_current_time_must = 0x7f080c5c;
	public static int tv_get_gold_must = 0x7f080c77;
	public static int tv_gift_des = 0x7f080c78;
	public static int tv_go = 0x7f080c7a;
	public static int tv_gold = 0x7f080c7b;
	public static int tv_gold_must = 0x7f080c7e;
	public static int tv_gold_must_b = 0x7f080c7f;
	public static int tv_gold_must_c = 0x7f080c80;
	public static int tv_gold_must_d = 0x7f080c81;
	public static int tv_jackpotPoint = 0x7f080c95;
	public static int tv_left_time = 0x7f080c9a;
	public static int tv_lqz = 0x7f080c9f;
	public static int tv_my_gold = 0x7f080cb0;
	public static int tv_my_gold_must = 0x7f080cb1;
	public static int tv_next_lunch_must = 0x7f080cb9;
	public static int tv_next_must = 0x7f080cba;
	public static int tv_not_involved = 0x7f080cbd;
	public static int tv_reward_tip = 0x7f080cdf;
	public static int tv_rule = 0x7f080ce1;
	public static int tv_rule_must = 0x7f080ce2;
	public static int tv_status_a_must = 0x7f080cfd;
	public static int tv_status_b_must = 0x7f080cfe;
	public static int tv_status_c_must = 0x7f080cff;
	public static int tv_status_d_must = 0x7f080d00;
	public static int tv_time = 0x7f080d08;
	public static int tv_time_a = 0x7f080d09;
	public static int tv_time_c = 0x7f080d0a;
	public static int tv_time_d = 0x7f080d0b;
	public static int tv_title = 0x7f080d12;
	public static int tv_when_a_must = 0x7f080d2a;
	public static int tv_when_b_must = 0x7f080d2b;
	public static int tv_when_c_must = 0x7f080d2c;
	public static int tv_when_d_must = 0x7f080d2d;
	public static int view = 0x7f080d62;
}

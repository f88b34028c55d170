/*
 * Table of integer IDs for drawable resources, one per name, passed wherever a drawable resource
 * ID is expected. Entries appear in name order, and their values rise in that same order.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$drawable {

	/**
	 * The private constructor stops instances from being made, so the class is used only through
	 * its static fields.
	 */
	private R$drawable() {}

	/**
	 * The fields are public, static and not final, so they are not compile-time constants. They
	 * cannot be switch case labels, they are read at runtime, and assigning to one changes the ID
	 * every reader sees.
	 */
	public static int bg_agreement_bg_shape_chargetreasure = 0x7f070259;
	public static int bg_carve_species = 0x7f070261;
	public static int bg_countdown_app = 0x7f070263;
	public static int bg_current_reward = 0x7f070264;
	public static int bg_current_reward_sleep = 0x7f070265;
	public static int bg_current_reward_sleep_disable = 0x7f070266;
	public static int bg_dialog_green_button_speed = 0x7f070268;
	public static int bg_gift_app = 0x7f07026f;
	public static int bg_gift_bottom_charge = 0x7f070271;
	public static int bg_gift_coin_speed = 0x7f070272;
	public static int bg_jjclz = 0x7f07027b;
	public static int bg_lottery_red_packet = 0x7f07027f;
	public static int bg_lunch_time = 0x7f070282;
	public static int bg_lunch_times = 0x7f070283;
	public static int bg_next_reward = 0x7f07028b;
	public static int bg_receive_packet = 0x7f070292;
	public static int bg_recive_coin_active = 0x7f070293;
	public static int bg_recive_coin_default = 0x7f070294;
	public static int bg_red_packet_rain = 0x7f070295;
	public static int bg_rule_lunch = 0x7f07029b;
	public static int bg_shake_top = 0x7f07029f;
	public static int bg_sleep_time = 0x7f0702a7;
	public static int bg_sleep_time_center = 0x7f0702a8;
	public static int bg_sleep_times = 0x7f0702a9;
	public static int bg_start_red_packet = 0x7f0702ad;
	public static int common_btn_enable_bg_shape = 0x7f0702d1;
	public static int home_weather_white_bg_shape = 0x7f07031f;
	public static int ic_back_lunch = 0x7f070329;
	public static int ic_back_sleep = 0x7f07032a;
	public static int ic_close_rule = 0x7f070335;
	public static int ic_close_white = 0x7f070336;
	public static int ic_current_reward_play = 0x7f070339;
	public static int ic_gold_lunch = 0x7f070354;
	public static int ic_left_times_shake = 0x7f07035d;
	public static int ic_lunch_clock = 0x7f070363;
	public static int ic_lunch_close = 0x7f070364;
	public static int ic_lunch_gray = 0x7f070365;
	public static int ic_lunch_play = 0x7f070366;
	public static int ic_lunch_record = 0x7f070367;
	public static int ic_lunch_red = 0x7f070368;
	public static int ic_play_shake = 0x7f07037b;
	public static int ic_shake_button = 0x7f0703aa;
	public static int ic_shake_button_0 = 0x7f0703ab;
	public static int ic_shake_red = 0x7f0703ac;
	public static int ic_shake_red_open = 0x7f0703ad;
	public static int ic_shake_tips = 0x7f0703ae;
	public static int ic_sleep_gold = 0x7f0703b1;
	public static int ic_sleep_top = 0x7f0703b2;
	public static int ic_video_reward = 0x7f0703d2;
	public static int ic_video_shake = 0x7f0703d3;
	public static int icon_big_gold_chargetreasure = 0x7f0703eb;
	public static int icon_big_gold_speed = 0x7f0703ed;
	public static int icon_carve_species_lq_tips = 0x7f0703ef;
	public static int icon_carve_species_tips = 0x7f0703f0;
	public static int icon_carve_species_tips_play = 0x7f0703f1;
	public static int icon_close = 0x7f0703f2;
	public static int icon_close_speed = 0x7f0703f4;
	public static int icon_coin_money = 0x7f0703f5;
	public static int icon_play_reward_video = 0x7f070401;
	public static int icon_play_sign = 0x7f070402;
	public static int icon_receive_packet = 0x7f070403;
	public static int icon_red_count = 0x7f070404;
	public static int icon_sign_reward_video_solid = 0x7f070407;
	public static int icon_small_gold_app_chargetreasure = 0x7f07040a;
	public static int icon_small_gold_happy = 0x7f07040c;
	public static int icon_top_coin = 0x7f070414;
	public static int icon_web_close = 0x7f07041c;
	public static int icon_white_arrow_back = 0x7f070421;
	public static int icon_white_reward_flag = 0x7f070422;
	public static int icon_x2 = 0x7f070424;
	public static int img_close_coin_dialog = 0x7f070427;
	public static int img_close_packet_receive = 0x7f070428;
	public static int img_coin_top_bg = 0x7f070429;
	public static int img_dismiss_red_packet = 0x7f07042b;
	public static int img_lottery_active = 0x7f07042e;
	public static int img_lottery_default = 0x7f07042f;
	public static int img_lottery_tips = 0x7f070430;
	public static int img_packet_watch_reward = 0x7f070431;
	public static int img_play_packet_active = 0x7f070432;
	public static int img_play_packet_default = 0x7f070433;
	public static int img_play_packet_selector = 0x7f070434;
	public static int img_rain_finish = 0x7f070435;
	public static int img_rain_red_packet = 0x7f070436;
	public static int img_white_round_back = 0x7f07043c;
	public static int iv_gfqwjc = 0x7f070440;
	public static int selector_lunch_status = 0x7f0705c9;
	public static int selector_reward_sleep = 0x7f0705cb;
	public static int shape_c3c3c3 = 0x7f0705dc;
	public static int shape_lunch_time_wait_reward = 0x7f070602;
}

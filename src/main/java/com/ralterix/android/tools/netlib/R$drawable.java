/*
 * Maps each drawable resource name to the int ID that Resources.getDrawable, setImageResource and
 * setBackgroundResource take. The fields are listed by name in character order, and each ID is its
 * own key, so code reaches a drawable only through the exact field named here. The fields are
 * static but not final, so they are not compile-time constants: code reads them at run time, and
 * they cannot appear as case labels in a switch.
 */
package com.ralterix.android.tools.netlib;

/**
 * Every member is static, so callers write R$drawable.name and never need an instance.
 */
public final class R$drawable {
    /**
     * The IDs are not contiguous. bg_ip is 2131165815 and the next field, bg_main_wifi_top, is
     * 2131165829, so counting through the numbers between two fields reaches IDs this class does
     * not name.
     */
    public static int bg_ip = 2131165815;
    public static int bg_main_wifi_top = 2131165829;
    public static int bg_network_1 = 2131165830;
    public static int bg_network_2 = 2131165831;
    public static int bg_network_3 = 2131165832;
    public static int bg_network_safe_top = 2131165833;
    public static int bg_new_work_new_top = 2131165834;
    public static int bg_phone = 2131165836;
    /**
     * bg_ping_roundness, shape_ping_item_bg_roundness, R$dimen.ping_item_hig_roundness and
     * R$layout.item_ping_roundness are four resources in three classes, each with its own value;
     * changing one leaves the others as they are.
     */
    public static int bg_ping_roundness = 2131165838;
    public static int bg_remove_obstacles_rv = 2131165846;
    public static int bg_remove_obstacles_top = 2131165848;
    public static int bg_scanning_internet_new_top = 2131165852;
    public static int bg_signal_testing_rv = 2131165862;
    public static int bg_speed_test = 2131165866;
    public static int bg_wifi_guard = 2131165883;
    public static int bg_wifi_safe = 2131165884;
    public static int center_speed_test_top = 2131165900;
    public static int found_router_time_progress_layer_list = 2131165972;
    public static int ic_city_sp = 2131166001;
    public static int ic_devices_safe_dot = 2131166010;
    public static int ic_devices_safe_top = 2131166011;
    public static int ic_dialog_play_reward_video = 2131166013;
    public static int ic_dialog_play_reward_video_ad = 2131166014;
    public static int ic_dialog_test_speed_desc_close = 2131166018;
    public static int ic_down_arrow_left = 2131166019;
    public static int ic_down_arrow_right = 2131166020;
    public static int ic_found_1th = 2131166021;
    public static int ic_found_2th = 2131166022;
    public static int ic_found_3th = 2131166023;
    public static int ic_found_banner1 = 2131166024;
    public static int ic_found_banner2 = 2131166025;
    public static int ic_found_banner3 = 2131166026;
    public static int ic_found_banner4 = 2131166027;
    public static int ic_found_bg = 2131166028;
    public static int ic_found_popupwindow = 2131166029;
    public static int ic_found_second_bg = 2131166030;
    public static int ic_found_sense1 = 2131166031;
    public static int ic_found_sense2 = 2131166032;
    public static int ic_found_sense3 = 2131166033;
    public static int ic_found_sense4 = 2131166034;
    public static int ic_game_sp = 2131166035;
    public static int ic_ip_left = 2131166037;
    public static int ic_ip_phone_new = 2131166038;
    public static int ic_ip_right = 2131166039;
    public static int ic_ip_search = 2131166040;
    public static int ic_left_tips = 2131166046;
    public static int ic_live_sp = 2131166049;
    public static int ic_location = 2131166050;
    public static int ic_net_work_devices = 2131166064;
    public static int ic_net_work_set = 2131166065;
    public static int ic_net_work_wifi = 2131166066;
    public static int ic_network_class = 2131166067;
    public static int ic_network_news = 2131166068;
    public static int ic_network_safe_1 = 2131166069;
    public static int ic_network_safe_2 = 2131166070;
    public static int ic_network_search = 2131166071;
    public static int ic_network_shopping = 2131166072;
    public static int ic_network_ticket = 2131166073;
    public static int ic_network_video = 2131166074;
    public static int ic_remove_obstacles_answer = 2131166077;
    public static int ic_remove_obstacles_check_loading = 2131166078;
    public static int ic_remove_obstacles_check_no = 2131166079;
    public static int ic_remove_obstacles_check_yes = 2131166080;
    /**
     * The numbered function icons sort as text, so _10 to _15 sit between _1 and _2. function_1 is
     * 2131166081, and adding one gives 2131166082, which is function_10, not function_2
     * (2131166088). Map a number to an icon by field name, not by adding to an ID.
     */
    public static int ic_remove_obstacles_function_1 = 2131166081;
    public static int ic_remove_obstacles_function_10 = 2131166082;
    public static int ic_remove_obstacles_function_11 = 2131166083;
    public static int ic_remove_obstacles_function_12 = 2131166084;
    public static int ic_remove_obstacles_function_13 = 2131166085;
    public static int ic_remove_obstacles_function_14 = 2131166086;
    public static int ic_remove_obstacles_function_15 = 2131166087;
    public static int ic_remove_obstacles_function_2 = 2131166088;
    public static int ic_remove_obstacles_function_3 = 2131166089;
    public static int ic_remove_obstacles_function_4 = 2131166090;
    public static int ic_remove_obstacles_function_5 = 2131166091;
    public static int ic_remove_obstacles_function_6 = 2131166092;
    public static int ic_remove_obstacles_function_7 = 2131166093;
    public static int ic_remove_obstacles_function_8 = 2131166094;
    public static int ic_remove_obstacles_function_9 = 2131166095;
    public static int ic_remove_obstacles_hot = 2131166096;
    public static int ic_remove_obstacles_question = 2131166097;
    public static int ic_revice = 2131166098;
    public static int ic_right_tips = 2131166101;
    public static int ic_rotation_new = 2131166102;
    /**
     * The same text order applies here: ic_router10 (2131166104) falls between ic_router1
     * (2131166103) and ic_router2 (2131166105), so routers 1 to 10 are not in numeric ID order.
     */
    public static int ic_router1 = 2131166103;
    public static int ic_router10 = 2131166104;
    public static int ic_router2 = 2131166105;
    public static int ic_router3 = 2131166106;
    public static int ic_router4 = 2131166107;
    public static int ic_router5 = 2131166108;
    public static int ic_router6 = 2131166109;
    public static int ic_router7 = 2131166110;
    public static int ic_router8 = 2131166111;
    public static int ic_router9 = 2131166112;
    public static int ic_router_ranking = 2131166113;
    public static int ic_router_time = 2131166114;
    public static int ic_safe_1 = 2131166116;
    public static int ic_safe_2 = 2131166117;
    public static int ic_safe_3 = 2131166118;
    public static int ic_safe_4 = 2131166119;
    public static int ic_send = 2131166121;
    public static int ic_shop_sp = 2131166127;
    public static int ic_stages = 2131166131;
    public static int ic_user_sp = 2131166159;
    public static int ic_video_sp = 2131166164;
    public static int ic_white_right_back = 2131166165;
    public static int ic_wifi_safe_dot = 2131166166;
    public static int ic_wifi_safe_top = 2131166167;
    /**
     * The icon_game_, icon_stream_, icon_video_ and icon_web_ sets are drawables. Mipmap fields
     * with similar endings, such as R$mipmap.video_aqy beside icon_video_aqy, are different
     * resources with different IDs.
     */
    public static int icon_game_cf = 2131166202;
    public static int icon_game_king = 2131166203;
    public static int icon_game_lol = 2131166204;
    public static int icon_game_ys = 2131166205;
    public static int icon_stream_douyu = 2131166221;
    public static int icon_stream_dy = 2131166222;
    public static int icon_stream_huya = 2131166223;
    public static int icon_stream_ks = 2131166224;
    public static int icon_test_net_bg = 2131166226;
    public static int icon_test_net_indicator = 2131166227;
    public static int icon_video_aqy = 2131166230;
    public static int icon_video_tencent = 2131166232;
    public static int icon_video_watermelon = 2131166233;
    public static int icon_video_youku = 2131166234;
    public static int icon_web_sina = 2131166237;
    public static int icon_web_zh = 2131166238;
    public static int img_remove_obstacles_top = 2131166263;
    /**
     * scanning_myself_new and scanning_other_new are drawable IDs. R$mipmap.scanning_myself and
     * scanning_other are separate mipmap IDs with other values, so moving between them means
     * changing both the class and the name.
     */
    public static int scanning_myself_new = 2131166660;
    public static int scanning_other_new = 2131166661;
    public static int shape_color_title = 2131166689;
    public static int shape_ip_check = 2131166717;
    public static int shape_ip_check_blue = 2131166718;
    /**
     * The plain and _roundness item shapes have adjacent IDs (2131166728 and 2131166729), but each
     * is a separate resource, and a view shows whichever one it is given.
     */
    public static int shape_ping_item_bg = 2131166728;
    public static int shape_ping_item_bg_roundness = 2131166729;
    public static int shape_speed_btn = 2131166734;
    public static int shape_test_speed_bottom = 2131166736;
    public static int shape_white_top_list_24 = 2131166742;
    public static int shape_wifi_gurad_btn = 2131166743;
    public static int shape_wifi_testing_purple = 2131166744;
    public static int shape_wifi_testing_purple_roundness = 2131166745;
    public static int wifi_speed_result_progress_layer_list = 2131166829;

    /**
     * Private and empty, so no outside code can create an instance; all access goes through the
     * static fields.
     */
    private R$drawable() {
    }
}

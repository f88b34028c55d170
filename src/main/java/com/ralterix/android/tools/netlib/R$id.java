/*
 * Lists the view IDs that layouts assign to views and that code passes to findViewById to reach
 * them. findViewById searches only the tree it is called on, and it returns null when that tree
 * holds no view with the ID. Each value is different from every other value in this class, so one
 * name selects exactly one ID. The fields are listed by name in character order, which puts
 * capitals and underscores before lowercase letters.
 */
package com.ralterix.android.tools.netlib;

/**
 * The fields are static but not final, so they are not compile-time constants. A switch on a view
 * ID cannot use them as case labels; compare with if and == instead.
 */
public final class R$id {
    public static int but_title_back_any = 2131231141;
    public static int cl_set = 2131231209;
    public static int cl_top = 2131231211;
    public static int cl_wifi = 2131231214;
    public static int dash_board_view = 2131231276;
    public static int fl_ad = 2131231466;
    public static int fl_ad_must = 2131231469;
    public static int fl_net_must = 2131231487;
    public static int gl_question = 2131231533;
    public static int gl_question_2 = 2131231534;
    /**
     * This ic_delay_top is a view ID (2131231563). R$mipmap.ic_delay_top is an image (2131755141).
     * They share only a name, so passing this one to setImageResource does not load the image.
     */
    public static int ic_delay_top = 2131231563;
    /**
     * iv1 to iv4 and iv_1 to iv_4 are eight separate IDs. iv1 is 2131231623 and iv_1 is
     * 2131231635, so a layout that uses one spelling is not found by a lookup that uses the other.
     */
    public static int iv1 = 2131231623;
    public static int iv2 = 2131231624;
    public static int iv3 = 2131231625;
    public static int iv4 = 2131231626;
    /**
     * ivBg, ivIndicator and ivTop sort between iv4 and iv_1 because capital letters come before
     * the underscore in character order.
     */
    public static int ivBg = 2131231628;
    public static int ivIndicator = 2131231631;
    public static int ivTop = 2131231634;
    public static int iv_1 = 2131231635;
    public static int iv_2 = 2131231636;
    public static int iv_3 = 2131231637;
    public static int iv_4 = 2131231638;
    public static int iv_back = 2131231651;
    public static int iv_bad = 2131231653;
    public static int iv_both = 2131231657;
    public static int iv_d = 2131231668;
    public static int iv_good = 2131231680;
    public static int iv_icon = 2131231684;
    public static int iv_icon2 = 2131231685;
    public static int iv_icon3 = 2131231686;
    public static int iv_ip = 2131231692;
    public static int iv_location = 2131231695;
    /**
     * iv_msg_answer_1 and iv_msg_answer_2 are different from must_msg_answer_1_any and
     * must_msg_answer_1_tv further down; each answer has an image, a container and a text ID.
     */
    public static int iv_msg_answer_1 = 2131231710;
    public static int iv_msg_answer_2 = 2131231711;
    public static int iv_must_1 = 2131231713;
    public static int iv_must_2 = 2131231714;
    public static int iv_must_bottom = 2131231715;
    public static int iv_must_left = 2131231716;
    public static int iv_must_right = 2131231717;
    public static int iv_must_second = 2131231718;
    public static int iv_must_top = 2131231719;
    public static int iv_net_point = 2131231720;
    public static int iv_phone = 2131231723;
    public static int iv_speed_point = 2131231762;
    public static int iv_test_speed_point = 2131231769;
    public static int iv_top = 2131231777;
    public static int iv_user = 2131231785;
    public static int ll_check = 2131232501;
    public static int ll_class_must = 2131232503;
    public static int ll_download = 2131232516;
    public static int ll_download_upload = 2131232517;
    public static int ll_error_download_must = 2131232518;
    public static int ll_error_must = 2131232519;
    public static int ll_error_offline_must = 2131232520;
    public static int ll_error_video_must = 2131232521;
    public static int ll_ip = 2131232532;
    public static int ll_must_function_1 = 2131232548;
    public static int ll_must_function_2 = 2131232549;
    public static int ll_news_must = 2131232550;
    public static int ll_nw = 2131232554;
    public static int ll_real_table = 2131232560;
    public static int ll_result = 2131232562;
    public static int ll_scanner = 2131232563;
    public static int ll_scanner_tv1 = 2131232564;
    public static int ll_scanner_tv2 = 2131232565;
    public static int ll_scanner_tv3 = 2131232566;
    public static int ll_search_must = 2131232568;
    public static int ll_second = 2131232569;
    public static int ll_shopping_must = 2131232571;
    public static int ll_ticket_must = 2131232583;
    public static int ll_tips_2 = 2131232584;
    public static int ll_video_must = 2131232595;
    /**
     * The double underscore is part of the name. must__main_iv (2131232778) sorts ahead of
     * must_ad_any and is a different field from must_main_rv (2131233070).
     */
    public static int must__main_iv = 2131232778;
    public static int must_ad_any = 2131232780;
    public static int must_ad_fl = 2131232782;
    public static int must_back_any = 2131232800;
    public static int must_bandwidth_tv = 2131232803;
    public static int must_banner = 2131232804;
    public static int must_btm_tv = 2131232810;
    public static int must_but_start_ping_tv = 2131232815;
    public static int must_but_title_edit_any = 2131232816;
    public static int must_can_do_tv = 2131232820;
    public static int must_check_any = 2131232825;
    public static int must_city_sp_any = 2131232826;
    public static int must_city_tv = 2131232827;
    public static int must_click_any = 2131232829;
    public static int must_content2_tv = 2131232843;
    public static int must_content3_tv = 2131232844;
    public static int must_content_any = 2131232845;
    public static int must_content_tv = 2131232847;
    public static int must_current_wifi_name_tv = 2131232868;
    public static int must_dialog_cancle_any = 2131232905;
    public static int must_dialog_close_any = 2131232906;
    public static int must_dialog_confirm_any = 2131232907;
    public static int must_dialog_content1_tv = 2131232909;
    public static int must_dialog_content2_tv = 2131232910;
    public static int must_dialog_title_tv = 2131232911;
    public static int must_dl_up_tv = 2131232914;
    public static int must_download_speed_tv = 2131232921;
    public static int must_edit_ping_url_any = 2131232925;
    public static int must_edit_ping_url_et = 2131232926;
    public static int must_function_any = 2131232947;
    public static int must_game_sp_any = 2131232948;
    public static int must_hot_any = 2131232964;
    public static int must_icon_iv = 2131232969;
    public static int must_ip_tv = 2131232988;
    /**
     * In the must_item2_result fields, result10 and result11 sort before result1 to result9. Their
     * IDs, 2131232992 to 2131232995, are therefore lower than result1_tv (2131232996). Results 8
     * to 11 have both _iv and _tv IDs, while results 1 to 7 have only _tv, so a loop over all
     * eleven cannot assume that an image view exists.
     */
    public static int must_item1_result_iv = 2131232989;
    public static int must_item1_result_tv = 2131232990;
    public static int must_item2_any = 2131232991;
    public static int must_item2_result10_iv = 2131232992;
    public static int must_item2_result10_tv = 2131232993;
    public static int must_item2_result11_iv = 2131232994;
    public static int must_item2_result11_tv = 2131232995;
    public static int must_item2_result1_tv = 2131232996;
    public static int must_item2_result2_tv = 2131232997;
    public static int must_item2_result3_tv = 2131232998;
    public static int must_item2_result4_tv = 2131232999;
    public static int must_item2_result5_tv = 2131233000;
    public static int must_item2_result6_tv = 2131233001;
    public static int must_item2_result7_tv = 2131233002;
    public static int must_item2_result8_iv = 2131233003;
    public static int must_item2_result8_tv = 2131233004;
    public static int must_item2_result9_iv = 2131233005;
    public static int must_item2_result9_tv = 2131233006;
    public static int must_iv1 = 2131233009;
    public static int must_live_sp_any = 2131233054;
    public static int must_lottie_animation_view = 2131233061;
    public static int must_main_rv = 2131233070;
    public static int must_mark_any = 2131233072;
    /**
     * Each answer row has an _any container ID and a _tv text ID. must_msg_question_tv, which
     * follows them, holds the question text view's ID.
     */
    public static int must_msg_answer_1_any = 2131233085;
    public static int must_msg_answer_1_tv = 2131233086;
    public static int must_msg_answer_2_any = 2131233087;
    public static int must_msg_answer_2_tv = 2131233088;
    public static int must_msg_question_tv = 2131233089;
    public static int must_name_tip_tv = 2131233090;
    public static int must_name_tv = 2131233091;
    public static int must_nested_scroll_view = 2131233092;
    public static int must_net_state_any = 2131233093;
    public static int must_net_tv = 2131233094;
    public static int must_network_delay_tv = 2131233095;
    public static int must_num_tv = 2131233099;
    public static int must_other_et = 2131233105;
    public static int must_other_tv = 2131233106;
    public static int must_outer_any = 2131233107;
    public static int must_pb = 2131233119;
    public static int must_ping_chart_rv = 2131233120;
    public static int must_ping_dashboard = 2131233121;
    public static int must_ping_info_any = 2131233122;
    public static int must_ping_state_tv = 2131233123;
    public static int must_ping_tv = 2131233124;
    public static int must_ping_url_tv = 2131233125;
    public static int must_point_tv = 2131233131;
    public static int must_put_ping_any = 2131233140;
    public static int must_rate_tv = 2131233145;
    public static int must_rb = 2131233146;
    public static int must_rcv = 2131233147;
    public static int must_recycler_view = 2131233157;
    public static int must_red_ping_tv = 2131233159;
    public static int must_restart_any = 2131233162;
    public static int must_result2_any = 2131233163;
    public static int must_result3_any = 2131233164;
    public static int must_result_any = 2131233165;
    public static int must_result_tv = 2131233167;
    public static int must_right_any = 2131233168;
    public static int must_rotation2_any = 2131233170;
    public static int must_rotation3_any = 2131233171;
    public static int must_rotation_any = 2131233172;
    public static int must_router_ranking_any = 2131233173;
    public static int must_router_time_any = 2131233174;
    public static int must_secondary_rv = 2131233177;
    /**
     * must_sense1_any to must_sense4_any run consecutively from 2131233183 to 2131233186, and
     * must_sense_more_any comes right after at 2131233187. An ID one past sense4 is therefore
     * sense_more, not a fifth numbered sense.
     */
    public static int must_sense1_any = 2131233183;
    public static int must_sense2_any = 2131233184;
    public static int must_sense3_any = 2131233185;
    public static int must_sense4_any = 2131233186;
    public static int must_sense_more_any = 2131233187;
    public static int must_shop_sp_any = 2131233192;
    public static int must_signal_tv = 2131233193;
    public static int must_size_tv = 2131233195;
    public static int must_speed_pb = 2131233200;
    public static int must_speed_tv = 2131233201;
    public static int must_ssid_tv = 2131233203;
    public static int must_start_any = 2131233212;
    public static int must_start_tv = 2131233218;
    public static int must_stop_any = 2131233221;
    public static int must_test_name_tv = 2131233238;
    public static int must_title_layout_any = 2131233263;
    public static int must_title_tv = 2131233265;
    public static int must_top_any = 2131233274;
    public static int must_top_tv = 2131233276;
    public static int must_tv1 = 2131233292;
    public static int must_tv2 = 2131233293;
    public static int must_tv3 = 2131233294;
    public static int must_tv4 = 2131233295;
    public static int must_type_tv = 2131233296;
    public static int must_upload_speed_tv = 2131233297;
    public static int must_user_sp_any = 2131233299;
    public static int must_video_sp_any = 2131233303;
    public static int must_wifi_name_tv = 2131233320;
    public static int optional_top_any = 2131233395;
    /**
     * question_must_1 to question_must_6 run consecutively, 2131233461 to 2131233466. For any of
     * them, subtracting question_must_1 gives the number minus one; for example, question_must_4
     * minus question_must_1 is 3. The sl_must_ and tool_must_ sets of six below follow the same
     * pattern.
     */
    public static int question_must_1 = 2131233461;
    public static int question_must_2 = 2131233462;
    public static int question_must_3 = 2131233463;
    public static int question_must_4 = 2131233464;
    public static int question_must_5 = 2131233465;
    public static int question_must_6 = 2131233466;
    public static int rl_must_top = 2131233523;
    public static int sl_bottom_must = 2131233613;
    public static int sl_must_1 = 2131233616;
    public static int sl_must_2 = 2131233617;
    public static int sl_must_3 = 2131233618;
    public static int sl_must_4 = 2131233619;
    public static int sl_must_5 = 2131233620;
    public static int sl_must_6 = 2131233621;
    /**
     * sl_must_devices_safe and sl_must_wifi_safe follow sl_must_6 in name order (2131233622 and
     * 2131233623). A run of sl_must IDs counted past six reaches these two.
     */
    public static int sl_must_devices_safe = 2131233622;
    public static int sl_must_wifi_safe = 2131233623;
    public static int stateBar = 2131233675;
    public static int title_bar = 2131233751;
    public static int tool_must_1 = 2131233764;
    public static int tool_must_2 = 2131233765;
    public static int tool_must_3 = 2131233766;
    public static int tool_must_4 = 2131233767;
    public static int tool_must_5 = 2131233768;
    public static int tool_must_6 = 2131233769;
    public static int top = 2131233771;
    /**
     * tv1 is 2131233810 but tv2 is 2131233813. tv2 to tv8 form a contiguous run, while tv1 sits
     * two IDs apart from it, so counting up from tv1 does not reach tv2.
     */
    public static int tv1 = 2131233810;
    public static int tv2 = 2131233813;
    public static int tv3 = 2131233814;
    public static int tv4 = 2131233815;
    public static int tv5 = 2131233816;
    public static int tv6 = 2131233817;
    public static int tv7 = 2131233818;
    public static int tv8 = 2131233819;
    public static int tv_bad = 2131233852;
    public static int tv_current = 2131233875;
    public static int tv_current_speed = 2131233883;
    public static int tv_delay = 2131233890;
    public static int tv_delay_tips = 2131233891;
    public static int tv_delays = 2131233892;
    public static int tv_good = 2131233924;
    public static int tv_ip = 2131233936;
    public static int tv_ip_tips = 2131233937;
    public static int tv_item_ping = 2131233940;
    public static int tv_method = 2131233958;
    public static int tv_method_tips = 2131233959;
    public static int tv_must_bottom = 2131233963;
    public static int tv_must_left = 2131233964;
    public static int tv_must_right = 2131233965;
    public static int tv_must_top = 2131233966;
    public static int tv_must_top_tips = 2131233967;
    public static int tv_name = 2131233970;
    public static int tv_name2 = 2131233971;
    public static int tv_name3 = 2131233972;
    public static int tv_net_line = 2131233973;
    public static int tv_net_line_tips = 2131233974;
    public static int tv_net_point = 2131233975;
    public static int tv_permission_description = 2131233989;
    public static int tv_point = 2131233993;
    public static int tv_speed_desc_stv = 2131234040;
    public static int tv_table = 2131234052;
    public static int tv_table_tips = 2131234053;
    /**
     * tv_tips, tv_tips2 and tv_tips_2 are three distinct IDs (2131234063, 2131234064, 2131234065).
     * A layout and its code must use the same spelling, or findViewById returns null.
     */
    public static int tv_tips = 2131234063;
    public static int tv_tips2 = 2131234064;
    public static int tv_tips_2 = 2131234065;
    public static int tv_title = 2131234066;
    public static int tv_title_body = 2131234067;
    public static int v_top_bg = 2131234134;
    public static int vi_item_ping = 2131234138;
    public static int viewLine = 2131234147;
    /**
     * view_top_must sorts after viewLine because capital L comes before the underscore; v_top_bg
     * and vi_item_ping sort ahead of both.
     */
    public static int view_top_must = 2131234158;

    /**
     * Private and empty, so the class holds only static IDs and cannot be instantiated from
     * outside.
     */
    private R$id() {
    }
}

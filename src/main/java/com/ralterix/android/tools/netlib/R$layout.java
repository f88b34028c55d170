/*
 * Lists the layout resource IDs that setContentView, LayoutInflater.inflate or a dialog takes to
 * build a view tree from XML. Several screens have two layouts, such as activity_ping and
 * activity_ping_roundness, or item_test_speed and item_test_speed_new. Each has its own ID, so the
 * ID a caller passes decides which tree it gets.
 */
package com.ralterix.android.tools.netlib;

public final class R$layout {
    public static int activity_devices_safe = 2131427443;
    public static int activity_found_city_sp = 2131427447;
    public static int activity_found_router = 2131427448;
    public static int activity_found_router_time = 2131427449;
    public static int activity_found_user_sp = 2131427450;
    public static int activity_internet_speed_knowledge = 2131427459;
    /**
     * activity_lib_ip and activity_lib_ip_new are adjacent IDs (2131427461 and 2131427462) but
     * separate layouts; editing one does not affect a screen that inflates the other.
     */
    public static int activity_lib_ip = 2131427461;
    public static int activity_lib_ip_new = 2131427462;
    public static int activity_net_work_new = 2131427479;
    public static int activity_net_work_new_v2 = 2131427480;
    public static int activity_ping = 2131427484;
    public static int activity_ping_roundness = 2131427485;
    public static int activity_remove_obstacles = 2131427487;
    public static int activity_scanning_internet = 2131427492;
    public static int activity_scanning_internet_new = 2131427493;
    public static int activity_speed_result = 2131427500;
    public static int activity_speed_test = 2131427501;
    public static int activity_test_speed = 2131427508;
    public static int activity_test_speed_new = 2131427509;
    public static int activity_wifi_analysis = 2131427523;
    public static int activity_wifi_safe = 2131427524;
    public static int custom_view_arc_progress = 2131427610;
    public static int dialog_ask_play_reward_video = 2131427631;
    public static int dialog_location_tips = 2131427661;
    public static int dialog_test_speed_desc = 2131427702;
    public static int fragment_class = 2131427724;
    public static int fragment_found = 2131427736;
    public static int fragment_network_safe = 2131427750;
    public static int fragment_remove_obstacles = 2131427754;
    public static int item_found_city_sp = 2131427795;
    public static int item_found_router = 2131427796;
    public static int item_found_time_router = 2131427797;
    public static int item_found_user_sp = 2131427798;
    /**
     * The view IDs a layout contains are listed in R$id, not here, so code that inflates item_ping
     * looks up its views with R$id fields such as tv_item_ping.
     */
    public static int item_ping = 2131427817;
    public static int item_ping_roundness = 2131427818;
    public static int item_remove_obstacles_main = 2131427823;
    public static int item_remove_obstacles_secondary = 2131427824;
    public static int item_remove_obstacles_test_speed = 2131427825;
    public static int item_scanning_internet = 2131427827;
    public static int item_scanning_internet_new = 2131427828;
    public static int item_test_speed = 2131427835;
    public static int item_test_speed_new = 2131427836;
    public static int item_wifi_analysis_history = 2131427839;
    public static int layout_remove_obstacles_check = 2131428014;
    public static int popupwindow_net = 2131428133;

    /**
     * Private and empty, so no instance can be created outside the class.
     */
    private R$layout() {
    }
}

/*
 * Holds a fixed table from layout tag strings to layout resource ids, filled once when the class
 * is initialized. Each key has the form "layout/<resource name>_0", the tag that Android data
 * binding sets on a layout's root view. Looking up a root view's tag therefore gives the id of the
 * layout it was inflated from. A tag missing from the table makes get return null.
 */
package unnamed;

import com.alrafen.news.R;

import java.util.HashMap;

/**
 * Abstract and made only of static members, so it is never instantiated; callers read LAYOUT_IDS
 * directly.
 */
public abstract class LayoutBinderLookup {
  /**
   * Keys are String tags and values are boxed Integer ids from R.layout. HashMap compares keys
   * with equals, so a lookup must pass the exact tag text.
   */
  public static final HashMap LAYOUT_IDS;

  static {
    // The capacity of 70 matches the 70 entries below. HashMap rounds it up to a 128-slot table
    // with a resize threshold of 96 at the default load factor, so filling it never triggers a
    // rehash.
    LAYOUT_IDS = new HashMap<>(70);
    // Activity layouts come first. Keys are in alphabetical order by resource name; the order does
    // not affect lookup but shows where a new entry belongs.
    LAYOUT_IDS.put("layout/activity_about_0", R.layout.activity_about);
    LAYOUT_IDS.put("layout/activity_article_details_0", R.layout.activity_article_details);
    // The key text must match the resource name exactly, spelling included, or the tag on the
    // inflated root will not be found.
    LAYOUT_IDS.put("layout/activity_channel_magement_0", R.layout.activity_channel_magement);
    LAYOUT_IDS.put("layout/activity_choose_login_0", R.layout.activity_choose_login);
    LAYOUT_IDS.put("layout/activity_data_count_0", R.layout.activity_data_count);
    LAYOUT_IDS.put("layout/activity_device_makemoney_details_0", R.layout.activity_device_makemoney_details);
    LAYOUT_IDS.put("layout/activity_device_video_details_0", R.layout.activity_device_video_details);
    LAYOUT_IDS.put("layout/activity_feedback_0", R.layout.activity_feedback);
    LAYOUT_IDS.put("layout/activity_front_splash_0", R.layout.activity_front_splash);
    LAYOUT_IDS.put("layout/activity_gua_gua_detail_0", R.layout.activity_gua_gua_detail);
    LAYOUT_IDS.put("layout/activity_hot_shake_0", R.layout.activity_hot_shake);
    LAYOUT_IDS.put("layout/activity_lib_ip_0", R.layout.activity_lib_ip);
    LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
    LAYOUT_IDS.put("layout/activity_love_bmi_0", R.layout.activity_love_bmi);
    LAYOUT_IDS.put("layout/activity_love_unit_convert_0", R.layout.activity_love_unit_convert);
    LAYOUT_IDS.put("layout/activity_lucky_0", R.layout.activity_lucky);
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/activity_medal_0", R.layout.activity_medal);
    LAYOUT_IDS.put("layout/activity_my_cllect_0", R.layout.activity_my_cllect);
    LAYOUT_IDS.put("layout/activity_news_0", R.layout.activity_news);
    LAYOUT_IDS.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
    LAYOUT_IDS.put("layout/activity_remove_red_0", R.layout.activity_remove_red);
    LAYOUT_IDS.put("layout/activity_reward_center_0", R.layout.activity_reward_center);
    LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
    LAYOUT_IDS.put("layout/activity_search_ranking_0", R.layout.activity_search_ranking);
    LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
    LAYOUT_IDS.put("layout/activity_setting_reward_0", R.layout.activity_setting_reward);
    LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_IDS.put("layout/activity_teenage_0", R.layout.activity_teenage);
    LAYOUT_IDS.put("layout/activity_teenage_film_0", R.layout.activity_teenage_film);
    LAYOUT_IDS.put("layout/activity_teenage_lock_screen_0", R.layout.activity_teenage_lock_screen);
    LAYOUT_IDS.put("layout/activity_teenage_password_0", R.layout.activity_teenage_password);
    LAYOUT_IDS.put("layout/activity_today_gas_price_0", R.layout.activity_today_gas_price);
    LAYOUT_IDS.put("layout/activity_translate_0", R.layout.activity_translate);
    LAYOUT_IDS.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
    LAYOUT_IDS.put("layout/activity_video_bmi_0", R.layout.activity_video_bmi);
    LAYOUT_IDS.put("layout/activity_web_view_0", R.layout.activity_web_view);
    LAYOUT_IDS.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
    LAYOUT_IDS.put("layout/activity_wx_0", R.layout.activity_wx);
    // Dialog layouts follow, using the same key pattern.
    LAYOUT_IDS.put("layout/dialog_reject_permission_tips_0", R.layout.dialog_reject_permission_tips);
    LAYOUT_IDS.put("layout/dialog_reward_video_tip_0", R.layout.dialog_reward_video_tip);
    LAYOUT_IDS.put("layout/dialog_share_0", R.layout.dialog_share);
    // Fragment layouts, each again keyed by its resource name plus the _0 suffix.
    LAYOUT_IDS.put("layout/fragment_cpu_ad_0", R.layout.fragment_cpu_ad);
    LAYOUT_IDS.put("layout/fragment_cpu_ad_detail_0", R.layout.fragment_cpu_ad_detail);
    LAYOUT_IDS.put("layout/fragment_cpu_video_0", R.layout.fragment_cpu_video);
    LAYOUT_IDS.put("layout/fragment_earn_0", R.layout.fragment_earn);
    LAYOUT_IDS.put("layout/fragment_earn_hot_video_0", R.layout.fragment_earn_hot_video);
    LAYOUT_IDS.put("layout/fragment_gua_gua_0", R.layout.fragment_gua_gua);
    LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUT_IDS.put("layout/fragment_home_msg_0", R.layout.fragment_home_msg);
    LAYOUT_IDS.put("layout/fragment_lib_video_encouragement_0", R.layout.fragment_lib_video_encouragement);
    LAYOUT_IDS.put("layout/fragment_mine_0", R.layout.fragment_mine);
    LAYOUT_IDS.put("layout/fragment_recommend_video_0", R.layout.fragment_recommend_video);
    LAYOUT_IDS.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
    LAYOUT_IDS.put("layout/fragment_tab_calendar_0", R.layout.fragment_tab_calendar);
    LAYOUT_IDS.put("layout/fragment_temp_0", R.layout.fragment_temp);
    LAYOUT_IDS.put("layout/fragment_temp_layout_0", R.layout.fragment_temp_layout);
    LAYOUT_IDS.put("layout/fragment_tiktok_0", R.layout.fragment_tiktok);
    LAYOUT_IDS.put("layout/fragment_util_0", R.layout.fragment_util);
    LAYOUT_IDS.put("layout/fragment_video_joke_0", R.layout.fragment_video_joke);
    LAYOUT_IDS.put("layout/fragment_video_layout_0", R.layout.fragment_video_layout);
    LAYOUT_IDS.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
    LAYOUT_IDS.put("layout/fragment_wallet2_0", R.layout.fragment_wallet2);
    LAYOUT_IDS.put("layout/fragment_wallet3_0", R.layout.fragment_wallet3);
    LAYOUT_IDS.put("layout/fragment_wallet_current_gold_0", R.layout.fragment_wallet_current_gold);
    // List item layouts; lookup works the same as for whole screens, since only the tag string
    // matters.
    LAYOUT_IDS.put("layout/item_channel_magement_0", R.layout.item_channel_magement);
    LAYOUT_IDS.put("layout/item_channel_magement_title_0", R.layout.item_channel_magement_title);
    LAYOUT_IDS.put("layout/item_search_0", R.layout.item_search);
    LAYOUT_IDS.put("layout/item_search_ranking_0", R.layout.item_search_ranking);
    // The last of the 70 entries; the table rehashes only once it holds more than 96 entries.
    LAYOUT_IDS.put("layout/item_search_result_0", R.layout.item_search_result);
  }
}

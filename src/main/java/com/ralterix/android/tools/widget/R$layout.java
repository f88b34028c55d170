/*
 * Names layout resources for screens, dialogs, fragments and list items. A field is handed to an
 * inflater or a content-view call, which builds the view tree from the matching layout. The
 * prefixes activity_, dialog_, fragment_, item_ and the few others group the entries. Within the
 * class the entries are sorted by name, and here that also puts their identifiers in ascending
 * order, from 2131427436 up to 2131428150.
 */
package com.ralterix.android.tools.widget;

public final class R$layout {
    /**
     * The private constructor blocks instances, so the layout identifiers are reached only as
     * static fields.
     */
    private R$layout() {
    }

    public static int activity_common_tab_view_page = 2131427436;
    public static int activity_fraud_guide = 2131427451;
    public static int activity_head_image_browse = 2131427455;
    public static int activity_image_view_preview = 2131427458;
    public static int activity_joke = 2131427460;
    public static int activity_password_generation = 2131427482;
    public static int activity_restriction_rules = 2131427489;
    public static int activity_saccade = 2131427491;
    public static int activity_tips_detail = 2131427510;
    public static int activity_today_gas_price = 2131427511;
    public static int activity_what_eat_today = 2131427522;
    public static int activity_zip_code = 2131427528;
    /**
     * The zodiac match and query screens each have a main layout and a _result layout, and each of
     * these is a separate resource with its own identifier.
     */
    public static int activity_zodiac_match = 2131427529;
    public static int activity_zodiac_match_result = 2131427530;
    public static int activity_zodiac_query = 2131427531;
    public static int activity_zodiac_query_result = 2131427532;
    public static int activity_zodiac_text_detail = 2131427533;
    public static int dialog_constellation = 2131427640;
    public static int dialog_permission_emote_tips = 2131427673;
    public static int dialog_pick = 2131427677;
    public static int dialog_saccade_result = 2131427684;
    public static int dialog_set_wallpaper_result = 2131427685;
    public static int fragment_article = 2131427718;
    public static int fragment_artile_page = 2131427719;
    public static int fragment_base_toolbar_view_pager = 2131427720;
    public static int fragment_common_tab_viewpage = 2131427725;
    public static int fragment_head_browse = 2131427738;
    public static int fragment_joke = 2131427742;
    public static int fragment_lib_encouragement = 2131427744;
    public static int fragment_today_history = 2131427762;
    public static int fragment_traffic_restriction = 2131427764;
    public static int fragment_wallpaper = 2131427772;
    public static int fragment_wallpaper_video = 2131427773;
    public static int fragment_yun_shi = 2131427775;
    public static int item_article_feed_ad_view = 2131427786;
    public static int item_article_info = 2131427787;
    public static int item_base_wallpaper_new = 2131427788;
    public static int item_common_tab_viewpage_layout = 2131427792;
    public static int item_dialog_constellation = 2131427794;
    public static int item_gas_price = 2131427800;
    public static int item_history_today_layout = 2131427801;
    /**
     * item_history_today_layout and its style2 variant are two distinct item layouts with adjacent
     * identifiers, so choosing between them means naming one field or the other.
     */
    public static int item_history_today_style2_layout = 2131427802;
    public static int item_image_preview = 2131427809;
    public static int item_star_chat = 2131427833;
    public static int item_star_read = 2131427834;
    public static int item_wallpaper_ad_layout = 2131427837;
    public static int item_wallpaper_video_layout = 2131427838;
    public static int item_zodiac = 2131427840;
    public static int item_zodiac_match = 2131427841;
    public static int item_zodiac_select = 2131427842;
    public static int loading_dialog_layout = 2131428042;
    public static int null_data_layout = 2131428127;
    public static int tab_date_yun_shi = 2131428140;
    public static int ui_common_close_dialog = 2131428150;
}

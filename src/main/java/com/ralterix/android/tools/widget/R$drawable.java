/*
 * Lists drawable resource identifiers that code passes to image and background setters in place of
 * file paths. Each field only names a resource, and the drawable itself is loaded from the package
 * resources when it is requested. The fields are public, static and not final, so code should read
 * the field rather than copy its number, since Android resource numbers can change whenever the
 * resource set changes.
 */
package com.ralterix.android.tools.widget;

public final class R$drawable {
    /**
     * The private constructor keeps the class from being instantiated; it only holds static
     * fields.
     */
    private R$drawable() {
    }

    public static int bg_article_tab = 2131165786;
    public static int bg_btn_zodiac = 2131165787;
    public static int bg_image_browse = 2131165812;
    public static int bg_image_browse_page = 2131165813;
    public static int bg_joke_bottom = 2131165820;
    public static int bg_joke_top = 2131165821;
    public static int bg_main = 2131165828;
    public static int bg_select_password = 2131165854;
    public static int bg_shape_tools_encouragement = 2131165856;
    public static int bg_zodiac = 2131165887;
    public static int dialog_constellaiton_item_selector = 2131165929;
    public static int ic_ad_wx_share_video = 2131165987;
    public static int ic_dialog_saccade_result_close = 2131166015;
    public static int ic_joke_title = 2131166041;
    public static int ic_joke_update = 2131166042;
    public static int ic_saccade_ad = 2131166115;
    public static int ic_wx_share = 2131166168;
    /**
     * The twelve numbered zodiac icons are declared in name order, so 10, 11 and 12 come before 2,
     * and their identifiers rise in that same order. For example, ic_zodiac_1 is 2131166169 and
     * ic_zodiac_1 plus one gives 2131166170, which is ic_zodiac_10, not ic_zodiac_2. Identifier
     * arithmetic therefore cannot step through the series by its numeric suffix.
     */
    public static int ic_zodiac_1 = 2131166169;
    public static int ic_zodiac_10 = 2131166170;
    public static int ic_zodiac_11 = 2131166171;
    public static int ic_zodiac_12 = 2131166172;
    public static int ic_zodiac_2 = 2131166173;
    public static int ic_zodiac_3 = 2131166174;
    public static int ic_zodiac_4 = 2131166175;
    public static int ic_zodiac_5 = 2131166176;
    public static int ic_zodiac_6 = 2131166177;
    public static int ic_zodiac_7 = 2131166178;
    public static int ic_zodiac_8 = 2131166179;
    public static int ic_zodiac_9 = 2131166180;
    public static int icon_arrow_gray = 2131166184;
    public static int icon_car = 2131166190;
    public static int icon_menu_eat_content_bg = 2131166206;
    public static int icon_utils_position = 2131166229;
    public static int icon_whate_eat_chird_bg = 2131166239;
    public static int icon_whate_eat_today = 2131166240;
    public static int img = 2131166245;
    public static int img_bg_joke_top = 2131166246;
    public static int img_icon_joke_refresh = 2131166253;
    public static int item_zodiac_active_bg = 2131166270;
    public static int item_zodiac_default_bg = 2131166271;
    public static int seekbar_drawable = 2131166662;
    public static int shape_gray = 2131166713;
    public static int shape_image_function = 2131166716;
    public static int shape_main_xx_bg = 2131166725;
    public static int shape_today_eat_bg = 2131166737;
    public static int shape_wifi_gurad_btn = 2131166743;
    /**
     * The three numbered star_num backgrounds and the default one hold the consecutive identifiers
     * 2131166766 to 2131166769, with the default last.
     */
    public static int star_num1_bg = 2131166766;
    public static int star_num2_bg = 2131166767;
    public static int star_num3_bg = 2131166768;
    public static int star_num_default_bg = 2131166769;
    public static int traffic_restriction_add_city_icon = 2131166790;
    public static int traffic_restriction_item_bg_icon = 2131166791;
    public static int traffic_restriction_line_1 = 2131166792;
    public static int traffic_restriction_line_2 = 2131166793;
    public static int what_eat_today = 2131166828;
}

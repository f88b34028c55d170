/*
 * Lists mipmap resource identifiers for backgrounds, icons and images; like the drawable fields,
 * each is a handle that the resource system turns into an image when it is loaded. Many entries
 * come in state pairs that differ only by suffix, such as _active and _default, _black and _white,
 * or _empty and _filled. The two members of a pair hold adjacent identifiers, and which one comes
 * first follows the alphabetical order of the suffix. Switching an image by state therefore means
 * choosing between two named fields.
 */
package com.ralterix.android.tools.widget;

public final class R$mipmap {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$mipmap() {
    }

    public static int bg_date_index = 2131755010;
    public static int bg_edit_user_input = 2131755012;
    /**
     * bg_female_ and bg_male_ each have an _active and a _default image with adjacent identifiers,
     * active first; for the female pair these are 2131755013 and 2131755014.
     */
    public static int bg_female_active = 2131755013;
    public static int bg_female_default = 2131755014;
    public static int bg_found = 2131755016;
    public static int bg_fraud_guide = 2131755017;
    public static int bg_index_desc = 2131755028;
    public static int bg_index_rating = 2131755029;
    public static int bg_male_active = 2131755037;
    public static int bg_male_default = 2131755038;
    public static int bg_match_text = 2131755039;
    public static int bg_set_wallpaper = 2131755050;
    public static int bg_star_feature = 2131755058;
    public static int bg_star_index = 2131755059;
    public static int bg_zodiac_border = 2131755071;
    public static int bg_zodiac_layer = 2131755072;
    public static int bg_zodiac_match = 2131755073;
    public static int bg_zodiac_match_result = 2131755074;
    public static int dialog_content_bg = 2131755094;
    public static int dialog_left_line = 2131755095;
    public static int dialog_right_line = 2131755096;
    public static int ic_download_video = 2131755143;
    public static int ic_group_flag = 2131755154;
    public static int ic_image_loding = 2131755171;
    public static int ic_like = 2131755178;
    public static int ic_null_data = 2131755209;
    public static int ic_sd = 2131755220;
    public static int ic_set_wallpaper_video = 2131755227;
    public static int ic_video_flag = 2131755256;
    /**
     * The twelve animal icons each have a black and a white version with consecutive identifiers,
     * black first; ic_zodiac_chick_black is 2131755264 and ic_zodiac_chick_white is 2131755265.
     * ic_zodiac_no_select and ic_zodiac_select sit among them in name order, so the 26 entries
     * span 2131755264 to 2131755289 without a gap.
     */
    public static int ic_zodiac_chick_black = 2131755264;
    public static int ic_zodiac_chick_white = 2131755265;
    public static int ic_zodiac_cow_black = 2131755266;
    public static int ic_zodiac_cow_white = 2131755267;
    public static int ic_zodiac_dog_black = 2131755268;
    public static int ic_zodiac_dog_white = 2131755269;
    public static int ic_zodiac_dragon_black = 2131755270;
    public static int ic_zodiac_dragon_white = 2131755271;
    public static int ic_zodiac_horse_black = 2131755272;
    public static int ic_zodiac_horse_white = 2131755273;
    public static int ic_zodiac_mokey_black = 2131755274;
    public static int ic_zodiac_mokey_white = 2131755275;
    public static int ic_zodiac_mouse_black = 2131755276;
    public static int ic_zodiac_mouse_white = 2131755277;
    public static int ic_zodiac_no_select = 2131755278;
    public static int ic_zodiac_pig_black = 2131755279;
    public static int ic_zodiac_pig_white = 2131755280;
    public static int ic_zodiac_rabbit_black = 2131755281;
    public static int ic_zodiac_rabbit_white = 2131755282;
    public static int ic_zodiac_select = 2131755283;
    public static int ic_zodiac_sheep_black = 2131755284;
    public static int ic_zodiac_sheep_white = 2131755285;
    public static int ic_zodiac_snake_black = 2131755286;
    public static int ic_zodiac_snake_white = 2131755287;
    public static int ic_zodiac_tiger_black = 2131755288;
    public static int ic_zodiac_tiger_white = 2131755289;
    public static int icon_baiyang = 2131755293;
    public static int icon_black_back = 2131755299;
    public static int icon_blood = 2131755300;
    public static int icon_chunv = 2131755304;
    public static int icon_close_dialog = 2131755307;
    public static int icon_copy = 2131755313;
    /**
     * The twelve icon_dialog_ entries share their base names with twelve plain icon_ entries in
     * this list, but they are distinct resources, so replacing an image in one set leaves the
     * matching image in the other set unchanged.
     */
    public static int icon_dialog_baiyang = 2131755314;
    public static int icon_dialog_chunv = 2131755315;
    public static int icon_dialog_jinniu = 2131755316;
    public static int icon_dialog_juxie = 2131755317;
    public static int icon_dialog_mojie = 2131755318;
    public static int icon_dialog_sheshou = 2131755319;
    public static int icon_dialog_shizi = 2131755320;
    public static int icon_dialog_shuangyu = 2131755321;
    public static int icon_dialog_shuangzi = 2131755322;
    public static int icon_dialog_shuiping = 2131755323;
    public static int icon_dialog_tiancheng = 2131755326;
    public static int icon_dialog_tianxie = 2131755327;
    public static int icon_encouragement = 2131755332;
    public static int icon_encouragement_2 = 2131755333;
    public static int icon_error_network = 2131755334;
    public static int icon_index_star = 2131755351;
    public static int icon_jinniu = 2131755352;
    public static int icon_juxie = 2131755353;
    /**
     * This is one of four empty and filled rating icon pairs, along with synthetical, wealth and
     * work. Each pair has adjacent identifiers with empty first; here they are 2131755356 and
     * 2131755357.
     */
    public static int icon_love = 2131755355;
    public static int icon_love_star_empty = 2131755356;
    public static int icon_love_star_filled = 2131755357;
    public static int icon_mojie = 2131755366;
    public static int icon_refresh_encouragement = 2131755378;
    public static int icon_select = 2131755387;
    public static int icon_select_yes = 2131755388;
    public static int icon_sex_female = 2131755391;
    public static int icon_sex_male = 2131755392;
    public static int icon_sheshou = 2131755393;
    public static int icon_shizi = 2131755394;
    public static int icon_shuangyu = 2131755395;
    public static int icon_shuangzi = 2131755396;
    public static int icon_shuiping = 2131755397;
    /**
     * The active and default stroke icons are adjacent, at 2131755411 and 2131755412, with active
     * first.
     */
    public static int icon_stroke_active = 2131755411;
    public static int icon_stroke_default = 2131755412;
    public static int icon_synthetical_star_empty = 2131755413;
    public static int icon_synthetical_star_filled = 2131755414;
    public static int icon_tiancheng = 2131755451;
    public static int icon_tianxie = 2131755452;
    public static int icon_tip_merit = 2131755453;
    public static int icon_tip_work = 2131755454;
    public static int icon_tips_zodiac = 2131755455;
    public static int icon_title_back = 2131755456;
    public static int icon_trait = 2131755458;
    public static int icon_wealth_star_empty = 2131755479;
    public static int icon_wealth_star_filled = 2131755480;
    public static int icon_work_star_empty = 2131755489;
    public static int icon_work_star_filled = 2131755490;
    public static int img_female_zodiac = 2131755494;
    public static int img_male_zodiac = 2131755512;
    public static int img_zodiac_quer = 2131755526;
    /**
     * set_wallpaper_fail and set_wallpaper_success form a result pair with consecutive
     * identifiers, fail first.
     */
    public static int set_wallpaper_fail = 2131755588;
    public static int set_wallpaper_success = 2131755589;
    public static int txt_match_tip = 2131755653;
}

package com.bytedance.awemeopen;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int aos_collection_notice_exit_anim = 2130772030;

        public static int aos_collection_notice_exit_interpolator = 2130772031;

        public static int aos_collection_notice_fade_in_anim = 2130772032;

        public static int aos_collection_notice_fade_in_interpolator = 2130772033;

        public static int aos_slide_in_no = 2130772034;

        public static int aos_slide_in_right = 2130772035;

        public static int aos_slide_out_right = 2130772036;

        public static int ttdp_enter_live_btn_inner_stroke = 2130772112;

        public static int ttdp_enter_live_btn_outer_stroke = 2130772113;

        private anim() {
        }
    }

    public static final class animator {
        public static int aos_profile_ic_back_anim = 2130837514;

        public static int aos_profile_ic_back_anim_reverse = 2130837515;

        public static int aos_profile_ic_back_bg_anim = 2130837516;

        public static int aos_profile_ic_back_bg_anim_reverse = 2130837517;

        private animator() {
        }
    }

    public static final class attr {
        public static int defaultButtonStyle = 2130904118;

        public static int defaultButtonText = 2130904119;

        public static int defaultDescText = 2130904129;

        public static int defaultExtraText = 2130904131;

        public static int defaultImagePlaceHolder = 2130904132;

        public static int defaultTitleText = 2130904137;

        public static int fontType = 2130904308;

        public static int forceExcludeFontPadding = 2130904313;

        public static int forceIncludeFontPadding = 2130904314;

        public static int frMode = 2130904316;

        public static int live_strokeWidth = 2130904655;

        public static int metaad_borderColor = 2130904765;

        public static int metaad_borderOverlay = 2130904766;

        public static int metaad_borderWidth = 2130904767;

        public static int metaad_border_color = 2130904768;

        public static int metaad_border_width = 2130904769;

        public static int metaad_circleBackgroundColor = 2130904770;

        public static int metaad_corner_bottom_left_radius = 2130904771;

        public static int metaad_corner_bottom_right_radius = 2130904772;

        public static int metaad_corner_radius = 2130904773;

        public static int metaad_corner_top_left_radius = 2130904774;

        public static int metaad_corner_top_right_radius = 2130904775;

        public static int metaad_cover_color = 2130904776;

        public static int metaad_shape = 2130904777;

        public static int metaad_speed = 2130904778;

        public static int metaad_text_color = 2130904779;

        public static int metaad_text_shadow = 2130904780;

        public static int metaad_text_size = 2130904781;

        public static int radius = 2130904941;

        public static int radiusBottomLeft = 2130904942;

        public static int radiusBottomRight = 2130904943;

        public static int radiusTopLeft = 2130904944;

        public static int radiusTopRight = 2130904945;

        public static int speed = 2130905252;

        public static int style_edge_position = 2130905368;

        public static int style_edge_width = 2130905369;

        public static int tabs_marginTop = 2130905427;

        public static int thumb_color = 2130905513;

        public static int thumb_radius = 2130905514;

        public static int track_corner = 2130905585;

        public static int track_height = 2130905586;

        public static int track_turn_off_color = 2130905587;

        public static int track_turn_on_color = 2130905588;

        public static int track_width = 2130905589;

        public static int txt_color = 2130905600;

        public static int txt_shadow = 2130905601;

        public static int txt_size = 2130905602;

        public static int whRatio = 2130905643;

        private attr() {
        }
    }

    public static final class color {
        public static int aos_annie_loading_color1 = 2131034311;

        public static int aos_annie_loading_color2 = 2131034312;

        public static int aos_bg_card3 = 2131034313;

        public static int aos_bg_container = 2131034314;

        public static int aos_bg_input_reverse = 2131034315;

        public static int aos_bg_placeholder_default = 2131034316;

        public static int aos_bg_primary = 2131034317;

        public static int aos_bg_reverse = 2131034318;

        public static int aos_bg_secondary3 = 2131034319;

        public static int aos_bg_tertiary = 2131034320;

        public static int aos_bg_tertiary2 = 2131034321;

        public static int aos_color_eba825_90 = 2131034322;

        public static int aos_const_bg_container2 = 2131034323;

        public static int aos_const_bg_container4 = 2131034324;

        public static int aos_const_bg_container5 = 2131034325;

        public static int aos_const_bg_inverse = 2131034326;

        public static int aos_const_bg_panel_reverse = 2131034327;

        public static int aos_const_line_inverse = 2131034328;

        public static int aos_const_text_inverse = 2131034329;

        public static int aos_const_text_inverse2 = 2131034330;

        public static int aos_const_text_inverse4 = 2131034331;

        public static int aos_const_text_inverse5 = 2131034332;

        public static int aos_dark_red = 2131034333;

        public static int aos_line_primary = 2131034334;

        public static int aos_line_primary2 = 2131034335;

        public static int aos_line_secondary2 = 2131034336;

        public static int aos_link3 = 2131034337;

        public static int aos_list_empty_text_color = 2131034338;

        public static int aos_main_level_1 = 2131034339;

        public static int aos_mix_list_collected_bg = 2131034340;

        public static int aos_mix_list_item_selected_bg = 2131034341;

        public static int aos_mix_list_uncollect_bg = 2131034342;

        public static int aos_negative = 2131034343;

        public static int aos_primary = 2131034344;

        public static int aos_primary2 = 2131034345;

        public static int aos_profile_avatar_border_color = 2131034346;

        public static int aos_profile_cancel_follow_border_color = 2131034347;

        public static int aos_profile_header_panel_color = 2131034348;

        public static int aos_profile_tab_text_color_selector = 2131034349;

        public static int aos_retry_btn_stroke = 2131034350;

        public static int aos_reverse_t_tertiary = 2131034351;

        public static int aos_s1 = 2131034352;

        public static int aos_s11 = 2131034353;

        public static int aos_s12 = 2131034354;

        public static int aos_s1_06 = 2131034355;

        public static int aos_s1_30 = 2131034356;

        public static int aos_sd_quaternary = 2131034357;

        public static int aos_sd_tertiary = 2131034358;

        public static int aos_shopping_card_bg_color = 2131034359;

        public static int aos_shopping_card_text_color = 2131034360;

        public static int aos_text_primary = 2131034361;

        public static int aos_text_quaternary = 2131034362;

        public static int aos_text_reverse = 2131034363;

        public static int aos_text_reverse2 = 2131034364;

        public static int aos_text_reverse3 = 2131034365;

        public static int aos_text_tertiary = 2131034366;

        public static int aos_transparent = 2131034367;

        public static int aos_uikit_black_mode_icon_color = 2131034368;

        public static int aos_uikit_const_ic_inverse3 = 2131034369;

        public static int aos_uikit_const_l_secondary = 2131034370;

        public static int aos_uikit_const_line_primary = 2131034371;

        public static int aos_uikit_const_primary = 2131034372;

        public static int aos_uikit_const_t_inverse = 2131034373;

        public static int aos_uikit_reverse_t_primary_dark = 2131034374;

        public static int aos_uikit_reverse_t_primary_light = 2131034375;

        public static int aos_uikit_t_inverse_dark = 2131034376;

        public static int aos_uikit_t_inverse_light = 2131034377;

        public static int aos_uikit_t_primary_dark = 2131034378;

        public static int aos_uikit_t_primary_light = 2131034379;

        public static int aos_uikit_t_secondary_dark = 2131034380;

        public static int aos_uikit_t_secondary_light = 2131034381;

        public static int aos_uikit_white_mode_icon_color = 2131034382;

        public static int aos_video_bg = 2131034383;

        public static int aos_white = 2131034384;

        public static int colorPrimaryStatusBar = 2131034430;

        private color() {
        }
    }

    public static final class dimen {
        public static int aos_annie_loading_side = 2131099966;

        public static int aos_comment_avatar_size = 2131099967;

        public static int aos_comment_decoration_left_margin = 2131099968;

        public static int aos_comment_decoration_right_margin = 2131099969;

        public static int aos_common_feed_music_title_block_width = 2131099970;

        public static int aos_default_button_height = 2131099971;

        public static int aos_default_button_margin_with_extra = 2131099972;

        public static int aos_default_button_width = 2131099973;

        public static int aos_default_desc_margin = 2131099974;

        public static int aos_default_extra_margin = 2131099975;

        public static int aos_default_image_height = 2131099976;

        public static int aos_default_image_width = 2131099977;

        public static int aos_default_list_loadmore_height = 2131099978;

        public static int aos_default_min_height = 2131099979;

        public static int aos_default_min_margin = 2131099980;

        public static int aos_default_title_margin = 2131099981;

        public static int aos_empty_page_padding = 2131099982;

        public static int aos_feed_bar_duration_2_bar_distance = 2131099983;

        public static int aos_feed_bar_thumb_2_bar_distance = 2131099984;

        public static int aos_feed_desc_text_size = 2131099985;

        public static int aos_mix_activity_bottom_bar_height = 2131099986;

        public static int aos_profile_header_height = 2131099987;

        public static int aos_uikit_default_title_bar_height = 2131099988;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int aos_activity_feed_mix_bar_arrow_up = 2131165421;

        public static int aos_activity_feed_mix_bar_bg = 2131165422;

        public static int aos_auth_bottom_dialog_bg = 2131165423;

        public static int aos_auth_bottom_dialog_btn = 2131165424;

        public static int aos_auth_bottom_dialog_dy = 2131165425;

        public static int aos_auth_bottom_dialog_head = 2131165426;

        public static int aos_aweme_comment_icon_comment_close = 2131165427;

        public static int aos_aweme_comment_img_comment_gif_emoji_retry = 2131165428;

        public static int aos_aweme_list_item_like = 2131165429;

        public static int aos_bar = 2131165430;

        public static int aos_bg_profile_avatar = 2131165431;

        public static int aos_bg_profile_tag_item = 2131165432;

        public static int aos_bg_retry_button = 2131165433;

        public static int aos_bg_shopping_card = 2131165434;

        public static int aos_business_ic_home_biglike = 2131165435;

        public static int aos_collect_ic_snackbar = 2131165436;

        public static int aos_collection_bg_snack_bar_skin = 2131165437;

        public static int aos_comment_tag_style_follow_new = 2131165438;

        public static int aos_common_feed_bg_feed_button = 2131165439;

        public static int aos_common_feed_bg_music_click_guide_view = 2131165440;

        public static int aos_common_feed_bg_video_thumb = 2131165441;

        public static int aos_common_feed_bottom_seek_bar_dot = 2131165442;

        public static int aos_common_feed_bottom_seek_bar_grey_dot = 2131165443;

        public static int aos_common_feed_follow_complete = 2131165444;

        public static int aos_common_feed_ic_avatar_follow = 2131165445;

        public static int aos_common_feed_ic_home_dangerous = 2131165446;

        public static int aos_common_feed_ic_video_loading_background = 2131165447;

        public static int aos_common_feed_ic_video_loading_background_with_icon = 2131165448;

        public static int aos_common_feed_image_load_fail = 2131165449;

        public static int aos_common_feed_music_cover_top_view = 2131165450;

        public static int aos_common_feed_seek_bar_duration_slash = 2131165451;

        public static int aos_common_feed_seek_bar_middle_circle_big = 2131165452;

        public static int aos_common_feed_seek_bar_middle_circle_small = 2131165453;

        public static int aos_common_feed_seek_bar_middle_circle_transparent = 2131165454;

        public static int aos_common_feed_video_seek_bar_experiment_style = 2131165455;

        public static int aos_common_feed_video_seek_bar_layer_stable_progress = 2131165456;

        public static int aos_common_feed_video_seek_bar_thumb_experiment_style = 2131165457;

        public static int aos_dark_theme_bg_retry_button = 2131165458;

        public static int aos_dialog_btn_close = 2131165459;

        public static int aos_dialog_round_shape = 2131165460;

        public static int aos_douyin_top_water_mark = 2131165461;

        public static int aos_familiar_gallery_bg_bottom = 2131165462;

        public static int aos_familiar_gallery_ic_count_slash = 2131165463;

        public static int aos_familiar_ic_slides_thumbnail_placeholder = 2131165464;

        public static int aos_familiar_progress_bar_mask = 2131165465;

        public static int aos_familiar_slides_photo_feed_ic = 2131165466;

        public static int aos_familiar_slides_tag_bg = 2131165467;

        public static int aos_feed_bottom_linear_gradient = 2131165468;

        public static int aos_feed_bottom_panel_item_bottom_round_shape = 2131165469;

        public static int aos_feed_bottom_panel_item_round_shape = 2131165470;

        public static int aos_feed_bottom_panel_item_top_round_shape = 2131165471;

        public static int aos_feed_bottom_panel_report_dislike_shape = 2131165472;

        public static int aos_feed_bottom_panel_shape = 2131165473;

        public static int aos_feed_collect_icon = 2131165474;

        public static int aos_feed_ic_avatar_live = 2131165475;

        public static int aos_feed_item_icon_digg = 2131165476;

        public static int aos_feed_item_icon_digg_after = 2131165477;

        public static int aos_feed_item_icon_digg_before = 2131165478;

        public static int aos_feed_mix_bar_bg = 2131165479;

        public static int aos_feed_profile_header_panel_shape = 2131165480;

        public static int aos_feed_share_icon = 2131165481;

        public static int aos_feed_top_linear_gradient = 2131165482;

        public static int aos_ic_comment_digg = 2131165483;

        public static int aos_ic_comment_like_after = 2131165484;

        public static int aos_ic_comment_like_before = 2131165485;

        public static int aos_ic_douyin = 2131165486;

        public static int aos_ic_douyin_tag = 2131165487;

        public static int aos_ic_img_signin_defaultavatar = 2131165488;

        public static int aos_ic_loading_30_white_small = 2131165489;

        public static int aos_ic_mix_bar_arrow = 2131165490;

        public static int aos_ic_mix_bar_icon = 2131165491;

        public static int aos_ic_mix_collect_remind_right = 2131165492;

        public static int aos_ic_mix_list_collect = 2131165493;

        public static int aos_ic_mix_list_dialog_collect_triangle = 2131165494;

        public static int aos_ic_mix_list_uncollect = 2131165495;

        public static int aos_ic_s_s_arrowdown_outlined_12 = 2131165496;

        public static int aos_ic_s_s_arrowforward_outlined_16 = 2131165497;

        public static int aos_ic_s_s_exclamationtriangle_outlined_20 = 2131165498;

        public static int aos_ic_s_s_heartbreak_outlined_20 = 2131165499;

        public static int aos_ic_s_s_plus_outlined_16 = 2131165500;

        public static int aos_ic_s_s_vertrianglesquareonsquare_outlined_20 = 2131165501;

        public static int aos_ic_snackbar_success_bl_social_familiar = 2131165502;

        public static int aos_ic_video_loading_center_new = 2131165503;

        public static int aos_icon_back = 2131165504;

        public static int aos_icon_feed_back = 2131165505;

        public static int aos_icon_home_like = 2131165506;

        public static int aos_icon_net_error = 2131165507;

        public static int aos_im_e1 = 2131165508;

        public static int aos_im_e10 = 2131165509;

        public static int aos_im_e100 = 2131165510;

        public static int aos_im_e101 = 2131165511;

        public static int aos_im_e102 = 2131165512;

        public static int aos_im_e103 = 2131165513;

        public static int aos_im_e104 = 2131165514;

        public static int aos_im_e105 = 2131165515;

        public static int aos_im_e106 = 2131165516;

        public static int aos_im_e107 = 2131165517;

        public static int aos_im_e108 = 2131165518;

        public static int aos_im_e109 = 2131165519;

        public static int aos_im_e11 = 2131165520;

        public static int aos_im_e110 = 2131165521;

        public static int aos_im_e111 = 2131165522;

        public static int aos_im_e112 = 2131165523;

        public static int aos_im_e113 = 2131165524;

        public static int aos_im_e114 = 2131165525;

        public static int aos_im_e115 = 2131165526;

        public static int aos_im_e116 = 2131165527;

        public static int aos_im_e117 = 2131165528;

        public static int aos_im_e118 = 2131165529;

        public static int aos_im_e119 = 2131165530;

        public static int aos_im_e12 = 2131165531;

        public static int aos_im_e120 = 2131165532;

        public static int aos_im_e121 = 2131165533;

        public static int aos_im_e122 = 2131165534;

        public static int aos_im_e123 = 2131165535;

        public static int aos_im_e124 = 2131165536;

        public static int aos_im_e125 = 2131165537;

        public static int aos_im_e126 = 2131165538;

        public static int aos_im_e127 = 2131165539;

        public static int aos_im_e128 = 2131165540;

        public static int aos_im_e129 = 2131165541;

        public static int aos_im_e13 = 2131165542;

        public static int aos_im_e130 = 2131165543;

        public static int aos_im_e131 = 2131165544;

        public static int aos_im_e132 = 2131165545;

        public static int aos_im_e133 = 2131165546;

        public static int aos_im_e134 = 2131165547;

        public static int aos_im_e135 = 2131165548;

        public static int aos_im_e136 = 2131165549;

        public static int aos_im_e137 = 2131165550;

        public static int aos_im_e138 = 2131165551;

        public static int aos_im_e139 = 2131165552;

        public static int aos_im_e14 = 2131165553;

        public static int aos_im_e140 = 2131165554;

        public static int aos_im_e141 = 2131165555;

        public static int aos_im_e142 = 2131165556;

        public static int aos_im_e15 = 2131165557;

        public static int aos_im_e16 = 2131165558;

        public static int aos_im_e17 = 2131165559;

        public static int aos_im_e18 = 2131165560;

        public static int aos_im_e19 = 2131165561;

        public static int aos_im_e2 = 2131165562;

        public static int aos_im_e20 = 2131165563;

        public static int aos_im_e21 = 2131165564;

        public static int aos_im_e22 = 2131165565;

        public static int aos_im_e23 = 2131165566;

        public static int aos_im_e24 = 2131165567;

        public static int aos_im_e25 = 2131165568;

        public static int aos_im_e26 = 2131165569;

        public static int aos_im_e27 = 2131165570;

        public static int aos_im_e28 = 2131165571;

        public static int aos_im_e29 = 2131165572;

        public static int aos_im_e3 = 2131165573;

        public static int aos_im_e30 = 2131165574;

        public static int aos_im_e31 = 2131165575;

        public static int aos_im_e32 = 2131165576;

        public static int aos_im_e33 = 2131165577;

        public static int aos_im_e34 = 2131165578;

        public static int aos_im_e35 = 2131165579;

        public static int aos_im_e36 = 2131165580;

        public static int aos_im_e37 = 2131165581;

        public static int aos_im_e38 = 2131165582;

        public static int aos_im_e39 = 2131165583;

        public static int aos_im_e4 = 2131165584;

        public static int aos_im_e40 = 2131165585;

        public static int aos_im_e41 = 2131165586;

        public static int aos_im_e42 = 2131165587;

        public static int aos_im_e43 = 2131165588;

        public static int aos_im_e44 = 2131165589;

        public static int aos_im_e45 = 2131165590;

        public static int aos_im_e46 = 2131165591;

        public static int aos_im_e47 = 2131165592;

        public static int aos_im_e48 = 2131165593;

        public static int aos_im_e49 = 2131165594;

        public static int aos_im_e5 = 2131165595;

        public static int aos_im_e50 = 2131165596;

        public static int aos_im_e51 = 2131165597;

        public static int aos_im_e52 = 2131165598;

        public static int aos_im_e53 = 2131165599;

        public static int aos_im_e54 = 2131165600;

        public static int aos_im_e55 = 2131165601;

        public static int aos_im_e56 = 2131165602;

        public static int aos_im_e57 = 2131165603;

        public static int aos_im_e58 = 2131165604;

        public static int aos_im_e59 = 2131165605;

        public static int aos_im_e6 = 2131165606;

        public static int aos_im_e60 = 2131165607;

        public static int aos_im_e61 = 2131165608;

        public static int aos_im_e62 = 2131165609;

        public static int aos_im_e63 = 2131165610;

        public static int aos_im_e64 = 2131165611;

        public static int aos_im_e65 = 2131165612;

        public static int aos_im_e66 = 2131165613;

        public static int aos_im_e67 = 2131165614;

        public static int aos_im_e68 = 2131165615;

        public static int aos_im_e69 = 2131165616;

        public static int aos_im_e7 = 2131165617;

        public static int aos_im_e70 = 2131165618;

        public static int aos_im_e71 = 2131165619;

        public static int aos_im_e72 = 2131165620;

        public static int aos_im_e73 = 2131165621;

        public static int aos_im_e74 = 2131165622;

        public static int aos_im_e75 = 2131165623;

        public static int aos_im_e76 = 2131165624;

        public static int aos_im_e77 = 2131165625;

        public static int aos_im_e78 = 2131165626;

        public static int aos_im_e79 = 2131165627;

        public static int aos_im_e8 = 2131165628;

        public static int aos_im_e80 = 2131165629;

        public static int aos_im_e81 = 2131165630;

        public static int aos_im_e82 = 2131165631;

        public static int aos_im_e83 = 2131165632;

        public static int aos_im_e84 = 2131165633;

        public static int aos_im_e85 = 2131165634;

        public static int aos_im_e86 = 2131165635;

        public static int aos_im_e87 = 2131165636;

        public static int aos_im_e88 = 2131165637;

        public static int aos_im_e89 = 2131165638;

        public static int aos_im_e9 = 2131165639;

        public static int aos_im_e90 = 2131165640;

        public static int aos_im_e91 = 2131165641;

        public static int aos_im_e92 = 2131165642;

        public static int aos_im_e93 = 2131165643;

        public static int aos_im_e94 = 2131165644;

        public static int aos_im_e95 = 2131165645;

        public static int aos_im_e96 = 2131165646;

        public static int aos_im_e97 = 2131165647;

        public static int aos_im_e98 = 2131165648;

        public static int aos_im_e99 = 2131165649;

        public static int aos_im_sgame_chat_room_dialog_man = 2131165650;

        public static int aos_im_sgame_chat_room_dialog_woman = 2131165651;

        public static int aos_img_blacklock_big = 2131165652;

        public static int aos_legacy_ic_home_comment = 2131165653;

        public static int aos_legacy_ic_home_musicnote1 = 2131165654;

        public static int aos_legacy_ic_home_musicnote2 = 2131165655;

        public static int aos_legacy_ic_img_defaultmusic = 2131165656;

        public static int aos_legacy_ic_play_pause = 2131165657;

        public static int aos_legacy_ic_video_loading_logo = 2131165658;

        public static int aos_legacy_ic_video_loading_new = 2131165659;

        public static int aos_legacy_transparent = 2131165660;

        public static int aos_light_theme_bg_retry_button = 2131165661;

        public static int aos_middle_video_card_close_icon = 2131165662;

        public static int aos_middle_video_card_play_icon = 2131165663;

        public static int aos_mix_list_collect_bar = 2131165664;

        public static int aos_mix_list_dialog_bg = 2131165665;

        public static int aos_mix_list_dialog_close = 2131165666;

        public static int aos_mix_list_dialog_collect_remind_gb = 2131165667;

        public static int aos_profile_bg_gray_full_rectangular = 2131165668;

        public static int aos_profile_bg_gray_full_rectangular_with_padding = 2131165669;

        public static int aos_profile_bg_red_full_rectangular = 2131165670;

        public static int aos_profile_bg_red_full_rectangular_with_padding = 2131165671;

        public static int aos_profile_ic_account_info_block = 2131165672;

        public static int aos_profile_ic_account_info_private = 2131165673;

        public static int aos_profile_ic_back = 2131165674;

        public static int aos_profile_ic_back_bg = 2131165675;

        public static int aos_profile_ic_back_reverse = 2131165676;

        public static int aos_profile_ic_banned_info_page = 2131165677;

        public static int aos_profile_ic_content_empty = 2131165678;

        public static int aos_profile_ic_signature_edit = 2131165679;

        public static int aos_profile_ic_tab_locked = 2131165680;

        public static int aos_shopping_card_icon = 2131165681;

        public static int aos_shopping_card_vertical_div = 2131165682;

        public static int aos_small_video_card_douyin_tag = 2131165683;

        public static int aos_uikit_bg_default_button_border_dark = 2131165684;

        public static int aos_uikit_bg_default_button_border_force_dark = 2131165685;

        public static int aos_uikit_bg_default_button_border_light = 2131165686;

        public static int aos_uikit_bg_default_button_solid_dark = 2131165687;

        public static int aos_uikit_bg_default_button_solid_light = 2131165688;

        public static int aos_uikit_bg_interactive_pop_view = 2131165689;

        public static int aos_uikit_bg_new_toast_bg_douyin = 2131165690;

        public static int aos_uikit_shape_bg_default_button_border_dark = 2131165691;

        public static int aos_uikit_shape_bg_default_button_border_force_dark = 2131165692;

        public static int aos_uikit_shape_bg_default_button_border_light = 2131165693;

        public static int aos_uikit_shape_bg_default_button_solid_dark = 2131165694;

        public static int aos_uikit_shape_bg_default_button_solid_light = 2131165695;

        public static int aos_user_profile_bg_light = 2131165696;

        public static int aos_work_item_bottom_linear_gradient = 2131165697;

        public static int comment_tag_style_author = 2131165902;

        public static int meta_ad_logo = 2131166567;

        public static int meta_avatar_default = 2131166568;

        public static int meta_background_ad_big_card = 2131166569;

        public static int meta_background_ad_big_card_divider = 2131166570;

        public static int meta_background_ad_over_button = 2131166571;

        public static int meta_background_ad_small_card_button_active = 2131166572;

        public static int meta_background_ad_small_card_button_inactive = 2131166573;

        public static int meta_background_enter_live_btn = 2131166574;

        public static int meta_feed_bg_follow_sky_live_tag = 2131166575;

        public static int meta_follow_icon = 2131166576;

        public static int meta_icon_digg = 2131166577;

        public static int meta_icon_digg_after = 2131166578;

        public static int meta_icon_digg_before = 2131166579;

        public static int meta_live_sale_tag = 2131166580;

        public static int meta_logo_pangle = 2131166581;

        public static int meta_more_content = 2131166582;

        public static int meta_music_avatar_default = 2131166583;

        public static int meta_music_bk = 2131166584;

        public static int meta_music_note1 = 2131166585;

        public static int meta_music_note2 = 2131166586;

        public static int meta_music_note3 = 2131166587;

        public static int meta_play = 2131166588;

        public static int profile_bg_locate_aweme_btn = 2131166654;

        public static int profile_ic_double_arrow_up = 2131166655;

        public static int profile_ic_loading = 2131166656;

        public static int profile_ic_play = 2131166657;

        public static int ttdp_note = 2131166815;

        private drawable() {
        }
    }

    public static final class id {
        public static int CIRCLE = 2131230958;

        public static int RECT = 2131230970;

        public static int and_view = 2131231047;

        public static int aos_card_middle_video_author_name = 2131231052;

        public static int aos_card_middle_video_bottom_info = 2131231053;

        public static int aos_card_middle_video_close_btn = 2131231054;

        public static int aos_card_middle_video_comment_count = 2131231055;

        public static int aos_card_middle_video_cover = 2131231056;

        public static int aos_card_middle_video_cover_rl = 2131231057;

        public static int aos_card_middle_video_duration = 2131231058;

        public static int aos_card_middle_video_publish_time = 2131231059;

        public static int aos_card_middle_video_title = 2131231060;

        public static int aos_card_small_bottom_shadow = 2131231061;

        public static int aos_card_small_info_layout = 2131231062;

        public static int aos_card_small_video_cover = 2131231063;

        public static int aos_card_small_video_title = 2131231064;

        public static int aos_common_feed_desc_expand = 2131231065;

        public static int aos_feed_bottom_bar = 2131231066;

        public static int aos_layout_tab_indicator = 2131231067;

        public static int aos_tab_custom_layout_id_tag = 2131231068;

        public static int aos_tab_item_img = 2131231069;

        public static int aos_tab_item_text = 2131231070;

        public static int aos_tag_animation_update_listener = 2131231071;

        public static int auth_bottom_dialog_head = 2131231078;

        public static int auth_bottom_dialog_text = 2131231079;

        public static int auth_bottom_round_checkbox = 2131231080;

        public static int auth_btn = 2131231081;

        public static int auth_web_view = 2131231084;

        public static int autoPlay_ll = 2131231089;

        public static int autoplay_line = 2131231091;

        public static int autoplay_switch = 2131231092;

        public static int avatar = 2131231093;

        public static int back_btn = 2131231095;

        public static int bold = 2131231106;

        public static int boldItalic = 2131231107;

        public static int border = 2131231108;

        public static int close_comment = 2131231221;

        public static int collect_bar = 2131231224;

        public static int collect_container = 2131231225;

        public static int collect_count = 2131231226;

        public static int collect_remind = 2131231227;

        public static int collect_view_layout = 2131231228;

        public static int comment_container = 2131231231;

        public static int comment_count_container = 2131231232;

        public static int comment_image = 2131231233;

        public static int comment_init_loading_double_ball = 2131231234;

        public static int comment_list_view = 2131231235;

        public static int comment_loading_layout = 2131231236;

        public static int comment_view_layout = 2131231237;

        public static int common_feed_core_holder_id = 2131231238;

        public static int container = 2131231245;

        public static int container_toggle = 2131231246;

        public static int content = 2131231247;

        public static int content_info = 2131231251;

        public static int coordinator = 2131231258;

        public static int count_tv = 2131231260;

        public static int current_seek_video_time = 2131231271;

        public static int desc = 2131231355;

        public static int desc_container_fl = 2131231356;

        public static int description = 2131231357;

        public static int description_ll = 2131231358;

        public static int design_bottom_sheet = 2131231359;

        public static int diag_count = 2131231364;

        public static int digg = 2131231373;

        public static int digg_container = 2131231374;

        public static int digg_count = 2131231375;

        public static int digg_view_layout = 2131231376;

        public static int divider = 2131231385;

        public static int divider_1 = 2131231388;

        public static int divider_2 = 2131231389;

        public static int double_loading_view = 2131231392;

        public static int douyin_number_tv = 2131231393;

        public static int douyin_user_avatar = 2131231394;

        public static int drag_layout = 2131231404;

        public static int dy_privacy_policy = 2131231406;

        public static int dy_user_protocol = 2131231407;

        public static int feed_back_btn = 2131231439;

        public static int feed_content_load_more = 2131231440;

        public static int feed_content_recycler_view = 2131231441;

        public static int feed_content_refresh = 2131231442;

        public static int feed_content_viewpager = 2131231443;

        public static int feed_item_user_follow = 2131234213;

        public static int feed_page = 2131231444;

        public static int feed_pager_adapter_tag_holder = 2131231445;

        public static int feed_pager_adapter_tag_type = 2131231446;

        public static int feed_viewpage = 2131231447;

        public static int fixed_height = 2131231460;

        public static int fixed_width = 2131231461;

        public static int fl_content = 2131231478;

        public static int fl_loading_view = 2131231485;

        public static int follower_count = 2131231503;

        public static int follower_layout = 2131231504;

        public static int following_count = 2131231505;

        public static int following_count_tag_text = 2131231506;

        public static int following_layout = 2131231507;

        public static int forbid_view_stub = 2131231508;

        public static int fullvideo_play_foreground = 2131231521;

        public static int fullvideo_videoview = 2131231522;

        public static int gallery_bottom = 2131231523;

        public static int gallery_item_holder_view = 2131231524;

        public static int gallery_item_view = 2131231525;

        public static int gallery_recycle_view = 2131231526;

        public static int gif_emoji = 2131231531;

        public static int gif_emoji_view_stub = 2131231532;

        public static int header_image = 2131231548;

        public static int icon_autoPlay = 2131231565;

        public static int icon_dislike = 2131231567;

        public static int icon_report = 2131231569;

        public static int image = 2131231577;

        public static int image_info = 2131231584;

        public static int image_iv = 2131231585;

        public static int image_load_fail = 2131231586;

        public static int image_view_stub = 2131231587;

        public static int img_reply_comment_collapse = 2131231588;

        public static int img_reply_comment_expand = 2131231589;

        public static int init_bg_img = 2131231598;

        public static int init_loading_double_ball = 2131231599;

        public static int init_loading_fl = 2131231600;

        public static int italic = 2131231605;

        public static int item_container = 2131231613;

        public static int item_digg_layout = 2131231616;

        public static int item_feeditem_videoview = 2131231617;

        public static int item_gesture_fl = 2131231618;

        public static int iv_close = 2131231663;

        public static int iv_digg = 2131231670;

        public static int iv_empty = 2131231673;

        public static int iv_icon = 2131231684;

        public static int iv_left = 2131231693;

        public static int iv_right = 2131231742;

        public static int just_play_iv = 2131231803;

        public static int layout_digg = 2131232440;

        public static int layout_parent = 2131232444;

        public static int layout_reply_comment_button = 2131232446;

        public static int layout_reply_comment_loading = 2131232447;

        public static int left_space = 2131232470;

        public static int light = 2131232474;

        public static int lightItalic = 2131232475;

        public static int ll_contentview = 2131232510;

        public static int loading_double_ball = 2131232610;

        public static int loading_view = 2131232613;

        public static int medium = 2131232651;

        public static int mediumItalic = 2131232652;

        public static int meta_avatar_view = 2131232656;

        public static int meta_digg_animation_layout = 2131232657;

        public static int meta_digg_animation_view = 2131232658;

        public static int meta_digg_count = 2131232659;

        public static int meta_digg_layout = 2131232660;

        public static int meta_draw_ad_comm_layout = 2131232661;

        public static int meta_draw_ad_control_layout = 2131232662;

        public static int meta_draw_ad_enter_live_tv = 2131232663;

        public static int meta_draw_ad_frame = 2131232664;

        public static int meta_draw_ad_inner_stroke = 2131232665;

        public static int meta_draw_ad_live_description = 2131232666;

        public static int meta_draw_ad_live_layout = 2131232667;

        public static int meta_draw_ad_live_small_card_layout = 2131232668;

        public static int meta_draw_ad_live_title = 2131232669;

        public static int meta_draw_ad_native_video_layout = 2131232670;

        public static int meta_draw_ad_outer_stroke = 2131232671;

        public static int meta_draw_ad_over_btn = 2131232672;

        public static int meta_draw_ad_over_desc = 2131232673;

        public static int meta_draw_ad_over_icon = 2131232674;

        public static int meta_draw_ad_over_layout = 2131232675;

        public static int meta_draw_ad_over_retry = 2131232676;

        public static int meta_draw_ad_over_title = 2131232677;

        public static int meta_draw_ad_pangle_video_layout = 2131232678;

        public static int meta_draw_ad_player = 2131232679;

        public static int meta_draw_ad_video_ad_cover_layout = 2131232680;

        public static int meta_draw_ad_video_big_card_button = 2131232681;

        public static int meta_draw_ad_video_big_card_desc = 2131232682;

        public static int meta_draw_ad_video_big_card_divider = 2131232683;

        public static int meta_draw_ad_video_big_card_icon = 2131232684;

        public static int meta_draw_ad_video_big_card_title = 2131232685;

        public static int meta_draw_ad_video_layout = 2131232686;

        public static int meta_draw_ad_video_small_card_button = 2131232687;

        public static int meta_draw_ad_video_small_card_button_icon = 2131232688;

        public static int meta_draw_ad_video_small_card_button_layout = 2131232689;

        public static int meta_draw_ad_video_small_card_button_title = 2131232690;

        public static int meta_draw_ad_video_small_card_desc = 2131232691;

        public static int meta_draw_ad_video_small_card_source = 2131232692;

        public static int meta_draw_ad_video_small_card_source_layout = 2131232693;

        public static int meta_draw_item_ad_marquee_view = 2131232694;

        public static int meta_draw_item_ad_music_layout = 2131232695;

        public static int meta_draw_item_ad_music_name_layout = 2131232696;

        public static int meta_draw_video_ad_big_card_layout = 2131232697;

        public static int meta_draw_video_ad_cover = 2131232698;

        public static int meta_draw_video_ad_play = 2131232699;

        public static int meta_draw_video_ad_small_card_layout = 2131232700;

        public static int meta_follow_icon = 2131232701;

        public static int meta_iv_live_circle = 2131232702;

        public static int meta_live_tag = 2131232703;

        public static int meta_more_content_image = 2131232704;

        public static int meta_view_music_layout_box = 2131232705;

        public static int meta_view_music_layout_icon = 2131232706;

        public static int metaad_id_draw_video_music = 2131232707;

        public static int mix_bar = 2131232713;

        public static int mix_bottom_bar = 2131232714;

        public static int mix_list_collect_icon = 2131232715;

        public static int mix_list_collect_text = 2131232716;

        public static int mix_name = 2131232717;

        public static int mix_name_center_point = 2131232718;

        public static int mix_updated_episode = 2131232719;

        public static int music_cover = 2131232761;

        public static int music_cover_container = 2131232762;

        public static int music_cover_top_view = 2131232763;

        public static int not_interesting_line = 2131233360;

        public static int not_interesting_ll = 2131233361;

        public static int notes_layout = 2131233362;

        public static int number_tv = 2131233370;

        public static int origin_music_cover = 2131233400;

        public static int pause_btn = 2131233415;

        public static int photo_tag = 2131233427;

        public static int photos_viewpager = 2131233428;

        public static int pop_view_content = 2131233431;

        public static int preivew_image = 2131233436;

        public static int preivew_mask = 2131233437;

        public static int profile_bottom_content_rl = 2131233442;

        public static int profile_bottom_status_view = 2131233443;

        public static int profile_btn_follow_add_iv = 2131233444;

        public static int profile_btn_follow_ll = 2131233445;

        public static int profile_btn_follow_tv = 2131233446;

        public static int profile_dmttextview2 = 2131233447;

        public static int profile_dmttextview4 = 2131233448;

        public static int profile_feed_cover = 2131233449;

        public static int profile_title_bar_layout = 2131233450;

        public static int profile_user_bg = 2131233451;

        public static int profile_user_relation_layout_beside_avatar = 2131233452;

        public static int progressBarLayout = 2131233454;

        public static int progress_bar = 2131233456;

        public static int progress_bar_edge_view = 2131233457;

        public static int progress_bar_mask = 2131233458;

        public static int read_and_agree_view = 2131233472;

        public static int recently_see_btn = 2131233473;

        public static int recently_see_img = 2131233474;

        public static int recently_see_layout = 2131233475;

        public static int recently_see_text = 2131233476;

        public static int recycler_view = 2131233483;

        public static int regular = 2131233484;

        public static int relative = 2131233485;

        public static int report_ll = 2131233488;

        public static int retry_btn = 2131233490;

        public static int right_space = 2131233499;

        public static int rl_rootview = 2131233527;

        public static int root_layout = 2131233537;

        public static int root_view = 2131233538;

        public static int round_checkbox_frame_layout = 2131233539;

        public static int scroll_layout = 2131233569;

        public static int seek_bar_time_diagonal = 2131233584;

        public static int share_container = 2131233592;

        public static int share_image = 2131233593;

        public static int share_text = 2131233594;

        public static int slides_icon = 2131233630;

        public static int slides_photo_preview_id = 2131233631;

        public static int slides_tag = 2131233632;

        public static int slides_tag_index = 2131233633;

        public static int solid = 2131233640;

        public static int status_view = 2131233681;

        public static int style = 2131233687;

        public static int supportSeekBarFL = 2131233693;

        public static int tag_main_layout = 2131233707;

        public static int textView = 2131233724;

        public static int textView_agree = 2131233727;

        public static int textView_and = 2131233728;

        public static int time = 2131233744;

        public static int title = 2131233747;

        public static int title_bar_content_fl = 2131233752;

        public static int title_bar_layout = 2131233754;

        public static int title_color_ctrl = 2131233755;

        public static int title_info = 2131233757;

        public static int top_bar = 2131233773;

        public static int top_space = 2131233779;

        public static int total_video_time = 2131233783;

        public static int touch_outside = 2131233784;

        public static int ttdp_view_music_layout_note = 2131233809;

        public static int tv_cancel = 2131233857;

        public static int tv_close_ad = 2131233864;

        public static int tv_confirm = 2131233867;

        public static int tv_content = 2131233868;

        public static int tv_desc = 2131233897;

        public static int tv_digg_count = 2131233898;

        public static int tv_left = 2131233945;

        public static int tv_nickname = 2131233979;

        public static int tv_pull_and_refresh = 2131234001;

        public static int tv_reply_comment_title = 2131234008;

        public static int tv_right = 2131234016;

        public static int tv_text = 2131234055;

        public static int tv_title = 2131234066;

        public static int tv_toggle = 2131234070;

        public static int user_desc_tv = 2131234115;

        public static int user_info_cl = 2131234116;

        public static int user_name_tv = 2131234117;

        public static int user_profile_tab_layout = 2131234118;

        public static int user_tags_ll = 2131234119;

        public static int user_tags_sl = 2131234120;

        public static int user_works_viewpage = 2131234121;

        public static int video_seek_bar = 2131234142;

        public static int video_seek_duration = 2131234143;

        public static int video_thumb = 2131234144;

        public static int view_stubs = 2131234157;

        public static int weak_net_info_test = 2131234170;

        public static int webview_fl = 2131234172;

        public static int work_digg_count_tv = 2131234212;

        private id() {
        }
    }

    public static final class layout {
        public static int aos_activity_home_feed = 2131427536;

        public static int aos_activity_mix_feed = 2131427537;

        public static int aos_activity_profile_feed = 2131427538;

        public static int aos_activity_user_profile = 2131427539;

        public static int aos_aweme_comment_item_comment = 2131427540;

        public static int aos_aweme_comment_item_reply = 2131427541;

        public static int aos_aweme_comment_item_reply_button = 2131427542;

        public static int aos_aweme_comment_view_stub_layout_gif_emoji = 2131427543;

        public static int aos_aweme_comment_view_stub_layout_image = 2131427544;

        public static int aos_comment_first_init_loading = 2131427545;

        public static int aos_comment_list_fragment = 2131427546;

        public static int aos_comment_list_view = 2131427547;

        public static int aos_common_feed_element_video_cover_music = 2131427548;

        public static int aos_common_feed_layout_video_collect = 2131427549;

        public static int aos_common_feed_layout_video_comment_count = 2131427550;

        public static int aos_common_feed_layout_video_desc_long = 2131427551;

        public static int aos_common_feed_layout_video_digg = 2131427552;

        public static int aos_common_feed_layout_video_digg_no_animation = 2131427553;

        public static int aos_common_feed_layout_video_share = 2131427554;

        public static int aos_component_feed = 2131427555;

        public static int aos_design_bottom_sheet = 2131427556;

        public static int aos_familiar_gallery_item_view = 2131427557;

        public static int aos_familiar_gallery_layout = 2131427558;

        public static int aos_familiar_item_slides_photo = 2131427559;

        public static int aos_familiar_module_slides_tag = 2131427560;

        public static int aos_familiar_slides_photos_view = 2131427561;

        public static int aos_feed_first_init_loading = 2131427562;

        public static int aos_feed_seek_bar = 2131427563;

        public static int aos_fragment_base_recycler_view = 2131427564;

        public static int aos_fragment_bottom_auth = 2131427565;

        public static int aos_fragment_bottom_auth_no_agree = 2131427566;

        public static int aos_fragment_bottom_panel = 2131427567;

        public static int aos_fragment_common_title_bar = 2131427568;

        public static int aos_fragment_feed_recommend = 2131427569;

        public static int aos_fragment_user_profile = 2131427570;

        public static int aos_fragment_user_profile_bottom = 2131427571;

        public static int aos_fragment_user_profile_header = 2131427572;

        public static int aos_fragment_user_profile_title_bar = 2131427573;

        public static int aos_item_feeditem_ad_page = 2131427574;

        public static int aos_item_feeditem_live_preview_page = 2131427575;

        public static int aos_item_feeditem_photo_page = 2131427576;

        public static int aos_item_feeditem_video_page = 2131427577;

        public static int aos_layout_default_desc_only = 2131427578;

        public static int aos_layout_default_text_only = 2131427579;

        public static int aos_layout_default_with_pic = 2131427580;

        public static int aos_layout_icon_button = 2131427581;

        public static int aos_layout_interactive_pop_view = 2131427582;

        public static int aos_layout_loading_modify = 2131427583;

        public static int aos_layout_login_dialog_1_confirm = 2131427584;

        public static int aos_layout_login_dialog_2_confirm = 2131427585;

        public static int aos_layout_toast_for_d = 2131427586;

        public static int aos_load_status_item_view = 2131427587;

        public static int aos_mix_aweme_list_fragment = 2131427588;

        public static int aos_profile_item_aweme = 2131427589;

        public static int aos_profile_item_profile_tab = 2131427590;

        public static int aos_profile_view_baned_or_empty_info = 2131427591;

        public static int aos_profile_viewstub_profile_head_user_ralation_layout = 2131427592;

        public static int aos_tab_common_loading = 2131427593;

        public static int aos_view_default_empty_list = 2131427594;

        public static int aos_view_default_net_error_info = 2131427595;

        public static int aos_view_default_retry_list = 2131427596;

        public static int aos_view_default_text = 2131427597;

        public static int aos_view_feeds_home = 2131427598;

        public static int aos_view_forbid_comment = 2131427599;

        public static int aos_view_fullvideo = 2131427600;

        public static int aos_web_auth_view = 2131427601;

        public static int aos_web_report_fragment = 2131427602;

        public static int meta_layout_draw_ad_common = 2131428067;

        public static int meta_layout_draw_ad_control = 2131428068;

        public static int meta_layout_draw_ad_live = 2131428069;

        public static int meta_layout_draw_ad_live_small_card = 2131428070;

        public static int meta_layout_draw_ad_native_video = 2131428071;

        public static int meta_layout_draw_ad_pangle_video = 2131428072;

        public static int meta_layout_draw_ad_video = 2131428073;

        public static int meta_layout_draw_ad_video_big_card = 2131428074;

        public static int meta_layout_draw_ad_video_over = 2131428075;

        public static int meta_layout_draw_ad_video_small_card = 2131428076;

        public static int meta_layout_draw_ad_view = 2131428077;

        public static int meta_view_music_layout = 2131428078;

        private layout() {
        }
    }

    public static final class string {
        public static int aos_ad_comment_close_des = 2131493102;

        public static int aos_ad_comment_close_title = 2131493103;

        public static int aos_autoplay_close_tip = 2131493104;

        public static int aos_autoplay_open_tip = 2131493105;

        public static int aos_aweme_not_found = 2131493106;

        public static int aos_aweme_out_of_date_not_found = 2131493107;

        public static int aos_bottom_sheet_behavior = 2131493108;

        public static int aos_bottomsheet_action_expand_halfway = 2131493109;

        public static int aos_cancel_collect = 2131493110;

        public static int aos_cancel_collect_failed = 2131493111;

        public static int aos_collect_cancel = 2131493112;

        public static int aos_collect_failed = 2131493113;

        public static int aos_comment_list_empty = 2131493114;

        public static int aos_comment_load_more = 2131493115;

        public static int aos_comment_reply_to = 2131493116;

        public static int aos_comment_report_to_douyin_tip = 2131493117;

        public static int aos_comment_self_disabled = 2131493118;

        public static int aos_comment_total = 2131493119;

        public static int aos_common_feed_add_collection_success = 2131493120;

        public static int aos_common_feed_add_collection_success_go = 2131493121;

        public static int aos_common_feed_seek_bar_content_description = 2131493122;

        public static int aos_cur_no_more = 2131493123;

        public static int aos_days_ago = 2131493124;

        public static int aos_digg_failed = 2131493125;

        public static int aos_dislike_decrease_recommend_tip = 2131493126;

        public static int aos_enter_douyin_player_tip = 2131493127;

        public static int aos_enter_douyin_player_tip2 = 2131493128;

        public static int aos_enter_video_aid_been_filtered_tip = 2131493129;

        public static int aos_expand = 2131493130;

        public static int aos_familiar_slides_tag = 2131493131;

        public static int aos_feed_ad_label = 2131493132;

        public static int aos_feed_title = 2131493133;

        public static int aos_find_package_err = 2131493134;

        public static int aos_fold = 2131493135;

        public static int aos_follow = 2131493136;

        public static int aos_follow_failed = 2131493137;

        public static int aos_follow_hint_txt4 = 2131493138;

        public static int aos_follower = 2131493139;

        public static int aos_following = 2131493140;

        public static int aos_goto_douyin = 2131493141;

        public static int aos_hours_ago = 2131493142;

        public static int aos_just_now = 2131493143;

        public static int aos_link_douyin_dialog1_account_btn_cancel = 2131493144;

        public static int aos_link_douyin_dialog1_account_btn_to_link = 2131493145;

        public static int aos_link_douyin_dialog1_account_content = 2131493146;

        public static int aos_link_douyin_dialog1_account_title = 2131493147;

        public static int aos_link_douyin_dialog2_account_btn_sure = 2131493148;

        public static int aos_link_douyin_dialog2_account_content = 2131493149;

        public static int aos_link_douyin_dialog2_account_name_loading = 2131493150;

        public static int aos_load_more_error_toast = 2131493151;

        public static int aos_load_status_click_retry = 2131493152;

        public static int aos_load_status_empty = 2131493153;

        public static int aos_load_status_error = 2131493154;

        public static int aos_load_status_loading = 2131493155;

        public static int aos_load_status_no_more = 2131493156;

        public static int aos_minutes_ago = 2131493157;

        public static int aos_mix_already_collect = 2131493158;

        public static int aos_mix_collect = 2131493159;

        public static int aos_mix_collect_go_to_douyin = 2131493160;

        public static int aos_mix_collect_to_mine = 2131493161;

        public static int aos_mix_current_episode_index = 2131493162;

        public static int aos_mix_feed = 2131493163;

        public static int aos_mix_update_episode = 2131493164;

        public static int aos_music_info_default = 2131493165;

        public static int aos_music_title = 2131493166;

        public static int aos_music_title_with_music = 2131493167;

        public static int aos_net_error_subtitle = 2131493168;

        public static int aos_net_error_title = 2131493169;

        public static int aos_network_unavailable = 2131493170;

        public static int aos_operate_failed = 2131493171;

        public static int aos_play_err = 2131493172;

        public static int aos_production_friend = 2131493173;

        public static int aos_production_private = 2131493174;

        public static int aos_profile_block_user_subtitle = 2131493175;

        public static int aos_profile_block_user_title = 2131493176;

        public static int aos_profile_liked_locked_subtitle = 2131493177;

        public static int aos_profile_liked_locked_title = 2131493178;

        public static int aos_profile_private_user_subtitle = 2131493179;

        public static int aos_profile_private_user_title = 2131493180;

        public static int aos_profile_signature_hint = 2131493181;

        public static int aos_profile_user_like_prompt = 2131493182;

        public static int aos_profile_user_no_content = 2131493183;

        public static int aos_profile_user_publish_prompt = 2131493184;

        public static int aos_pull_and_refresh_content = 2131493185;

        public static int aos_pull_up_load_more = 2131493186;

        public static int aos_recently_see = 2131493187;

        public static int aos_recently_see_go_on = 2131493188;

        public static int aos_reply_comment_collapse = 2131493189;

        public static int aos_reply_comment_expand = 2131493190;

        public static int aos_reply_comment_expand_more = 2131493191;

        public static int aos_requested = 2131493192;

        public static int aos_share_text = 2131493193;

        public static int aos_shopping_card_click_loading_text = 2131493194;

        public static int aos_sound_title_origin = 2131493195;

        public static int aos_toast_goto_login = 2131493196;

        public static int aos_top = 2131493197;

        public static int aos_uikit_retry = 2131493198;

        public static int aos_user_signature_expand = 2131493199;

        public static int aos_video_show_full_desc = 2131493200;

        public static int aos_view_default_empty_list_text = 2131493201;

        public static int aos_visible_to_self = 2131493202;

        public static int aos_yesterday = 2131493203;

        public static int aos_you_can_not_follow_yourself = 2131493204;

        public static int app_name = 2131493205;

        public static int friend_visible_opus_hint = 2131493324;

        public static int meta_draw_item_native_ad_avatar_pendent = 2131493439;

        public static int network_unavailable = 2131493511;

        public static int not_link_douyin_fail = 2131493515;

        public static int private_can_not_digg_hint = 2131493549;

        public static int secuid_unavailable = 2131493566;

        private string() {
        }
    }

    public static final class style {
        public static int AppThemeNormal = 2131558928;

        public static int AppThemeReport = 2131558929;

        public static int aos_collection_notice_style_fade_in = 2131560095;

        public static int common_feed_button_no_gravity_style = 2131560103;

        public static int common_feed_customized_ui_seek_bar = 2131560104;

        public static int default_button_border = 2131560108;

        public static int default_button_solid = 2131560109;

        public static int default_desc_text = 2131560110;

        public static int default_extra_text = 2131560111;

        public static int font_size_26_sp = 2131560114;

        public static int font_size_28 = 2131560115;

        public static int font_size_28_sp = 2131560116;

        public static int font_size_30 = 2131560117;

        public static int font_size_34_sp = 2131560118;

        public static int fullScreenDialog = 2131560119;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a BottomPanelSwitch.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #BottomPanelSwitch_thumb_color com.bytedance.awemeopen:thumb_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #BottomPanelSwitch_thumb_radius com.bytedance.awemeopen:thumb_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #BottomPanelSwitch_track_corner com.bytedance.awemeopen:track_corner}</code></td><td></td></tr>
         * <tr><td><code>{@link #BottomPanelSwitch_track_height com.bytedance.awemeopen:track_height}</code></td><td></td></tr>
         * <tr><td><code>{@link #BottomPanelSwitch_track_turn_off_color com.bytedance.awemeopen:track_turn_off_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #BottomPanelSwitch_track_turn_on_color com.bytedance.awemeopen:track_turn_on_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #BottomPanelSwitch_track_width com.bytedance.awemeopen:track_width}</code></td><td></td></tr>
         * </table>
         *
         * @see #BottomPanelSwitch_thumb_color
         * @see #BottomPanelSwitch_thumb_radius
         * @see #BottomPanelSwitch_track_corner
         * @see #BottomPanelSwitch_track_height
         * @see #BottomPanelSwitch_track_turn_off_color
         * @see #BottomPanelSwitch_track_turn_on_color
         * @see #BottomPanelSwitch_track_width
         */
        public static int[] BottomPanelSwitch = {
                2130905513, 2130905514, 2130905585, 2130905586,
                2130905587, 2130905588, 2130905589
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#thumb_color}
         * attribute's value can be found in the {@link #BottomPanelSwitch} array.
         *
         * @attr name com.bytedance.awemeopen:thumb_color
         */
        public static int BottomPanelSwitch_thumb_color = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#thumb_radius}
         * attribute's value can be found in the {@link #BottomPanelSwitch} array.
         *
         * @attr name com.bytedance.awemeopen:thumb_radius
         */
        public static int BottomPanelSwitch_thumb_radius = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#track_corner}
         * attribute's value can be found in the {@link #BottomPanelSwitch} array.
         *
         * @attr name com.bytedance.awemeopen:track_corner
         */
        public static int BottomPanelSwitch_track_corner = 2;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#track_height}
         * attribute's value can be found in the {@link #BottomPanelSwitch} array.
         *
         * @attr name com.bytedance.awemeopen:track_height
         */
        public static int BottomPanelSwitch_track_height = 3;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#track_turn_off_color}
         * attribute's value can be found in the {@link #BottomPanelSwitch} array.
         *
         * @attr name com.bytedance.awemeopen:track_turn_off_color
         */
        public static int BottomPanelSwitch_track_turn_off_color = 4;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#track_turn_on_color}
         * attribute's value can be found in the {@link #BottomPanelSwitch} array.
         *
         * @attr name com.bytedance.awemeopen:track_turn_on_color
         */
        public static int BottomPanelSwitch_track_turn_on_color = 5;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#track_width}
         * attribute's value can be found in the {@link #BottomPanelSwitch} array.
         *
         * @attr name com.bytedance.awemeopen:track_width
         */
        public static int BottomPanelSwitch_track_width = 6;

        /**
         * Attributes that can be used with a DmtDefaultView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #DmtDefaultView_defaultButtonStyle com.bytedance.awemeopen:defaultButtonStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #DmtDefaultView_defaultButtonText com.bytedance.awemeopen:defaultButtonText}</code></td><td></td></tr>
         * <tr><td><code>{@link #DmtDefaultView_defaultDescText com.bytedance.awemeopen:defaultDescText}</code></td><td></td></tr>
         * <tr><td><code>{@link #DmtDefaultView_defaultExtraText com.bytedance.awemeopen:defaultExtraText}</code></td><td></td></tr>
         * <tr><td><code>{@link #DmtDefaultView_defaultImagePlaceHolder com.bytedance.awemeopen:defaultImagePlaceHolder}</code></td><td></td></tr>
         * <tr><td><code>{@link #DmtDefaultView_defaultTitleText com.bytedance.awemeopen:defaultTitleText}</code></td><td></td></tr>
         * </table>
         *
         * @see #DmtDefaultView_defaultButtonStyle
         * @see #DmtDefaultView_defaultButtonText
         * @see #DmtDefaultView_defaultDescText
         * @see #DmtDefaultView_defaultExtraText
         * @see #DmtDefaultView_defaultImagePlaceHolder
         * @see #DmtDefaultView_defaultTitleText
         */
        public static int[] DmtDefaultView = {
                2130904118, 2130904119, 2130904129, 2130904131,
                2130904132, 2130904137
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#defaultButtonStyle}
         * attribute's value can be found in the {@link #DmtDefaultView} array.
         *
         * @attr name com.bytedance.awemeopen:defaultButtonStyle
         */
        public static int DmtDefaultView_defaultButtonStyle = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#defaultButtonText}
         * attribute's value can be found in the {@link #DmtDefaultView} array.
         *
         * @attr name com.bytedance.awemeopen:defaultButtonText
         */
        public static int DmtDefaultView_defaultButtonText = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#defaultDescText}
         * attribute's value can be found in the {@link #DmtDefaultView} array.
         *
         * @attr name com.bytedance.awemeopen:defaultDescText
         */
        public static int DmtDefaultView_defaultDescText = 2;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#defaultExtraText}
         * attribute's value can be found in the {@link #DmtDefaultView} array.
         *
         * @attr name com.bytedance.awemeopen:defaultExtraText
         */
        public static int DmtDefaultView_defaultExtraText = 3;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#defaultImagePlaceHolder}
         * attribute's value can be found in the {@link #DmtDefaultView} array.
         *
         * @attr name com.bytedance.awemeopen:defaultImagePlaceHolder
         */
        public static int DmtDefaultView_defaultImagePlaceHolder = 4;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#defaultTitleText}
         * attribute's value can be found in the {@link #DmtDefaultView} array.
         *
         * @attr name com.bytedance.awemeopen:defaultTitleText
         */
        public static int DmtDefaultView_defaultTitleText = 5;

        /**
         * Attributes that can be used with a FixedRatioFrameLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FixedRatioFrameLayout_frMode com.bytedance.awemeopen:frMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #FixedRatioFrameLayout_whRatio com.bytedance.awemeopen:whRatio}</code></td><td></td></tr>
         * </table>
         *
         * @see #FixedRatioFrameLayout_frMode
         * @see #FixedRatioFrameLayout_whRatio
         */
        public static int[] FixedRatioFrameLayout = {
                2130904316, 2130905643
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#frMode}
         * attribute's value can be found in the {@link #FixedRatioFrameLayout} array.
         *
         * @attr name com.bytedance.awemeopen:frMode
         */
        public static int FixedRatioFrameLayout_frMode = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#whRatio}
         * attribute's value can be found in the {@link #FixedRatioFrameLayout} array.
         *
         * @attr name com.bytedance.awemeopen:whRatio
         */
        public static int FixedRatioFrameLayout_whRatio = 1;

        /**
         * Attributes that can be used with a FontConfig.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FontConfig_fontType com.bytedance.awemeopen:fontType}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontConfig_forceExcludeFontPadding com.bytedance.awemeopen:forceExcludeFontPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontConfig_forceIncludeFontPadding com.bytedance.awemeopen:forceIncludeFontPadding}</code></td><td></td></tr>
         * </table>
         *
         * @see #FontConfig_fontType
         * @see #FontConfig_forceExcludeFontPadding
         * @see #FontConfig_forceIncludeFontPadding
         */
        public static int[] FontConfig = {
                2130904308, 2130904313, 2130904314
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#fontType}
         * attribute's value can be found in the {@link #FontConfig} array.
         *
         * @attr name com.bytedance.awemeopen:fontType
         */
        public static int FontConfig_fontType = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#forceExcludeFontPadding}
         * attribute's value can be found in the {@link #FontConfig} array.
         *
         * @attr name com.bytedance.awemeopen:forceExcludeFontPadding
         */
        public static int FontConfig_forceExcludeFontPadding = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#forceIncludeFontPadding}
         * attribute's value can be found in the {@link #FontConfig} array.
         *
         * @attr name com.bytedance.awemeopen:forceIncludeFontPadding
         */
        public static int FontConfig_forceIncludeFontPadding = 2;

        /**
         * Attributes that can be used with a MarqueeView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #MarqueeView_speed com.bytedance.awemeopen:speed}</code></td><td></td></tr>
         * <tr><td><code>{@link #MarqueeView_txt_color com.bytedance.awemeopen:txt_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #MarqueeView_txt_shadow com.bytedance.awemeopen:txt_shadow}</code></td><td></td></tr>
         * <tr><td><code>{@link #MarqueeView_txt_size com.bytedance.awemeopen:txt_size}</code></td><td></td></tr>
         * </table>
         *
         * @see #MarqueeView_speed
         * @see #MarqueeView_txt_color
         * @see #MarqueeView_txt_shadow
         * @see #MarqueeView_txt_size
         */
        public static int[] MarqueeView = {
                2130905252, 2130905600, 2130905601, 2130905602
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#speed}
         * attribute's value can be found in the {@link #MarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:speed
         */
        public static int MarqueeView_speed = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#txt_color}
         * attribute's value can be found in the {@link #MarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:txt_color
         */
        public static int MarqueeView_txt_color = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#txt_shadow}
         * attribute's value can be found in the {@link #MarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:txt_shadow
         */
        public static int MarqueeView_txt_shadow = 2;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#txt_size}
         * attribute's value can be found in the {@link #MarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:txt_size
         */
        public static int MarqueeView_txt_size = 3;

        /**
         * Attributes that can be used with a MetaAdCircleImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #MetaAdCircleImageView_metaad_borderColor com.bytedance.awemeopen:metaad_borderColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdCircleImageView_metaad_borderOverlay com.bytedance.awemeopen:metaad_borderOverlay}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdCircleImageView_metaad_borderWidth com.bytedance.awemeopen:metaad_borderWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdCircleImageView_metaad_circleBackgroundColor com.bytedance.awemeopen:metaad_circleBackgroundColor}</code></td><td></td></tr>
         * </table>
         *
         * @see #MetaAdCircleImageView_metaad_borderColor
         * @see #MetaAdCircleImageView_metaad_borderOverlay
         * @see #MetaAdCircleImageView_metaad_borderWidth
         * @see #MetaAdCircleImageView_metaad_circleBackgroundColor
         */
        public static int[] MetaAdCircleImageView = {
                2130904765, 2130904766, 2130904767, 2130904770
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_borderColor}
         * attribute's value can be found in the {@link #MetaAdCircleImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_borderColor
         */
        public static int MetaAdCircleImageView_metaad_borderColor = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_borderOverlay}
         * attribute's value can be found in the {@link #MetaAdCircleImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_borderOverlay
         */
        public static int MetaAdCircleImageView_metaad_borderOverlay = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_borderWidth}
         * attribute's value can be found in the {@link #MetaAdCircleImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_borderWidth
         */
        public static int MetaAdCircleImageView_metaad_borderWidth = 2;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_circleBackgroundColor}
         * attribute's value can be found in the {@link #MetaAdCircleImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_circleBackgroundColor
         */
        public static int MetaAdCircleImageView_metaad_circleBackgroundColor = 3;

        /**
         * Attributes that can be used with a MetaAdMarqueeView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #MetaAdMarqueeView_metaad_speed com.bytedance.awemeopen:metaad_speed}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdMarqueeView_metaad_text_color com.bytedance.awemeopen:metaad_text_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdMarqueeView_metaad_text_shadow com.bytedance.awemeopen:metaad_text_shadow}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdMarqueeView_metaad_text_size com.bytedance.awemeopen:metaad_text_size}</code></td><td></td></tr>
         * </table>
         *
         * @see #MetaAdMarqueeView_metaad_speed
         * @see #MetaAdMarqueeView_metaad_text_color
         * @see #MetaAdMarqueeView_metaad_text_shadow
         * @see #MetaAdMarqueeView_metaad_text_size
         */
        public static int[] MetaAdMarqueeView = {
                2130904778, 2130904779, 2130904780, 2130904781
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_speed}
         * attribute's value can be found in the {@link #MetaAdMarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_speed
         */
        public static int MetaAdMarqueeView_metaad_speed = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_text_color}
         * attribute's value can be found in the {@link #MetaAdMarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_text_color
         */
        public static int MetaAdMarqueeView_metaad_text_color = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_text_shadow}
         * attribute's value can be found in the {@link #MetaAdMarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_text_shadow
         */
        public static int MetaAdMarqueeView_metaad_text_shadow = 2;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_text_size}
         * attribute's value can be found in the {@link #MetaAdMarqueeView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_text_size
         */
        public static int MetaAdMarqueeView_metaad_text_size = 3;

        /**
         * Attributes that can be used with a MetaAdRoundImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_border_color com.bytedance.awemeopen:metaad_border_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_border_width com.bytedance.awemeopen:metaad_border_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_corner_bottom_left_radius com.bytedance.awemeopen:metaad_corner_bottom_left_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_corner_bottom_right_radius com.bytedance.awemeopen:metaad_corner_bottom_right_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_corner_radius com.bytedance.awemeopen:metaad_corner_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_corner_top_left_radius com.bytedance.awemeopen:metaad_corner_top_left_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_corner_top_right_radius com.bytedance.awemeopen:metaad_corner_top_right_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_cover_color com.bytedance.awemeopen:metaad_cover_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #MetaAdRoundImageView_metaad_shape com.bytedance.awemeopen:metaad_shape}</code></td><td></td></tr>
         * </table>
         *
         * @see #MetaAdRoundImageView_metaad_border_color
         * @see #MetaAdRoundImageView_metaad_border_width
         * @see #MetaAdRoundImageView_metaad_corner_bottom_left_radius
         * @see #MetaAdRoundImageView_metaad_corner_bottom_right_radius
         * @see #MetaAdRoundImageView_metaad_corner_radius
         * @see #MetaAdRoundImageView_metaad_corner_top_left_radius
         * @see #MetaAdRoundImageView_metaad_corner_top_right_radius
         * @see #MetaAdRoundImageView_metaad_cover_color
         * @see #MetaAdRoundImageView_metaad_shape
         */
        public static int[] MetaAdRoundImageView = {
                2130904768, 2130904769, 2130904771, 2130904772,
                2130904773, 2130904774, 2130904775, 2130904776,
                2130904777
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_border_color}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_border_color
         */
        public static int MetaAdRoundImageView_metaad_border_color = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_border_width}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_border_width
         */
        public static int MetaAdRoundImageView_metaad_border_width = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_corner_bottom_left_radius}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_corner_bottom_left_radius
         */
        public static int MetaAdRoundImageView_metaad_corner_bottom_left_radius = 2;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_corner_bottom_right_radius}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_corner_bottom_right_radius
         */
        public static int MetaAdRoundImageView_metaad_corner_bottom_right_radius = 3;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_corner_radius}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_corner_radius
         */
        public static int MetaAdRoundImageView_metaad_corner_radius = 4;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_corner_top_left_radius}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_corner_top_left_radius
         */
        public static int MetaAdRoundImageView_metaad_corner_top_left_radius = 5;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_corner_top_right_radius}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_corner_top_right_radius
         */
        public static int MetaAdRoundImageView_metaad_corner_top_right_radius = 6;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_cover_color}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_cover_color
         */
        public static int MetaAdRoundImageView_metaad_cover_color = 7;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#metaad_shape}
         * attribute's value can be found in the {@link #MetaAdRoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:metaad_shape
         */
        public static int MetaAdRoundImageView_metaad_shape = 8;

        /**
         * Attributes that can be used with a MetaLiveCircleView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #MetaLiveCircleView_live_strokeWidth com.bytedance.awemeopen:live_strokeWidth}</code></td><td></td></tr>
         * </table>
         *
         * @see #MetaLiveCircleView_live_strokeWidth
         */
        public static int[] MetaLiveCircleView = {
                2130904655
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#live_strokeWidth}
         * attribute's value can be found in the {@link #MetaLiveCircleView} array.
         *
         * @attr name com.bytedance.awemeopen:live_strokeWidth
         */
        public static int MetaLiveCircleView_live_strokeWidth = 0;

        /**
         * Attributes that can be used with a RoundImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RoundImageView_radius com.bytedance.awemeopen:radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundImageView_radiusBottomLeft com.bytedance.awemeopen:radiusBottomLeft}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundImageView_radiusBottomRight com.bytedance.awemeopen:radiusBottomRight}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundImageView_radiusTopLeft com.bytedance.awemeopen:radiusTopLeft}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundImageView_radiusTopRight com.bytedance.awemeopen:radiusTopRight}</code></td><td></td></tr>
         * </table>
         *
         * @see #RoundImageView_radius
         * @see #RoundImageView_radiusBottomLeft
         * @see #RoundImageView_radiusBottomRight
         * @see #RoundImageView_radiusTopLeft
         * @see #RoundImageView_radiusTopRight
         */
        public static int[] RoundImageView = {
                2130904941, 2130904942, 2130904943, 2130904944,
                2130904945
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#radius}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:radius
         */
        public static int RoundImageView_radius = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#radiusBottomLeft}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:radiusBottomLeft
         */
        public static int RoundImageView_radiusBottomLeft = 1;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#radiusBottomRight}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:radiusBottomRight
         */
        public static int RoundImageView_radiusBottomRight = 2;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#radiusTopLeft}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:radiusTopLeft
         */
        public static int RoundImageView_radiusTopLeft = 3;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#radiusTopRight}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.bytedance.awemeopen:radiusTopRight
         */
        public static int RoundImageView_radiusTopRight = 4;

        /**
         * Attributes that can be used with a ScrollableLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ScrollableLayout_tabs_marginTop com.bytedance.awemeopen:tabs_marginTop}</code></td><td></td></tr>
         * </table>
         *
         * @see #ScrollableLayout_tabs_marginTop
         */
        public static int[] ScrollableLayout = {
                2130905427
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#tabs_marginTop}
         * attribute's value can be found in the {@link #ScrollableLayout} array.
         *
         * @attr name com.bytedance.awemeopen:tabs_marginTop
         */
        public static int ScrollableLayout_tabs_marginTop = 0;

        /**
         * Attributes that can be used with a StyleEdgeTransparentView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #StyleEdgeTransparentView_style_edge_position com.bytedance.awemeopen:style_edge_position}</code></td><td></td></tr>
         * <tr><td><code>{@link #StyleEdgeTransparentView_style_edge_width com.bytedance.awemeopen:style_edge_width}</code></td><td></td></tr>
         * </table>
         *
         * @see #StyleEdgeTransparentView_style_edge_position
         * @see #StyleEdgeTransparentView_style_edge_width
         */
        public static int[] StyleEdgeTransparentView = {
                2130905368, 2130905369
        };

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#style_edge_position}
         * attribute's value can be found in the {@link #StyleEdgeTransparentView} array.
         *
         * @attr name com.bytedance.awemeopen:style_edge_position
         */
        public static int StyleEdgeTransparentView_style_edge_position = 0;

        /**
         * <p>This symbol is the offset where the {@link com.bytedance.awemeopen.R.attr#style_edge_width}
         * attribute's value can be found in the {@link #StyleEdgeTransparentView} array.
         *
         * @attr name com.bytedance.awemeopen:style_edge_width
         */
        public static int StyleEdgeTransparentView_style_edge_width = 1;

        private styleable() {
        }
    }
}

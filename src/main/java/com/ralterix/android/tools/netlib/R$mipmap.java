/*
 * Maps mipmap image names to resource IDs for setImageResource, Resources.getDrawable and similar
 * calls, which accept mipmap IDs in the same way as drawable IDs. The names fall into prefixed
 * sets such as class_, game_, news_, second_news_, sp_, stream_, ticket_ and video_, and each set
 * is listed by name in character order. A name here is a different resource from a similar name in
 * R$drawable or R$id, even where the words match.
 */
package com.ralterix.android.tools.netlib;

public final class R$mipmap {
    /**
     * The IDs are not contiguous: bg_clean_page is 2131755009 and the next field, bg_top_class, is
     * 2131755063, so the gap between them holds IDs this class does not name.
     */
    public static int bg_clean_page = 2131755009;
    public static int bg_top_class = 2131755063;
    public static int bg_top_class_text = 2131755064;
    /**
     * class_51 comes first in its set because digits sort before letters, and the classify_ fields
     * follow class_zm because the underscore sorts before i.
     */
    public static int class_51 = 2131755075;
    public static int class_bcm = 2131755076;
    public static int class_gt = 2131755077;
    public static int class_tx = 2131755078;
    public static int class_vip = 2131755079;
    public static int class_xdf = 2131755080;
    public static int class_xes = 2131755081;
    public static int class_yc = 2131755082;
    public static int class_yd = 2131755083;
    public static int class_yfd = 2131755084;
    public static int class_zm = 2131755085;
    public static int classify_class = 2131755086;
    public static int classify_location = 2131755087;
    public static int classify_news = 2131755088;
    public static int classify_ping = 2131755089;
    public static int classify_search = 2131755090;
    public static int classify_ticket = 2131755091;
    public static int game_bird = 2131755097;
    public static int game_cat = 2131755098;
    public static int game_cf = 2131755099;
    public static int game_dream = 2131755100;
    public static int game_gun = 2131755101;
    public static int game_human = 2131755102;
    public static int game_king = 2131755103;
    public static int game_ninja = 2131755104;
    public static int game_running = 2131755105;
    public static int game_san = 2131755106;
    public static int game_shark = 2131755107;
    public static int game_te = 2131755108;
    public static int game_terraria = 2131755109;
    public static int hk = 2131755110;
    public static int ic_bad = 2131755122;
    /**
     * The name must be used exactly as spelled. Resources.getIdentifier returns 0 for a name with
     * no matching resource, so a lookup by name spelled any other way finds nothing.
     */
    public static int ic_delay_botton = 2131755140;
    /**
     * An image ID (2131755141). R$id.ic_delay_top is a view ID with a different value, so the two
     * cannot be swapped.
     */
    public static int ic_delay_top = 2131755141;
    public static int ic_good = 2131755153;
    public static int ic_left_title_back = 2131755176;
    public static int ic_net_point = 2131755200;
    /**
     * The ic_nomarl_ prefix is spelled this way in all six fields, and any lookup by name has to
     * match it letter for letter.
     */
    public static int ic_nomarl_internet = 2131755203;
    public static int ic_nomarl_route = 2131755204;
    public static int ic_nomarl_speed = 2131755205;
    public static int ic_nomarl_speedup = 2131755206;
    public static int ic_nomarl_test_speed = 2131755207;
    public static int ic_nomarl_wifi = 2131755208;
    public static int ic_speed_both = 2131755235;
    public static int ic_speed_bottom = 2131755236;
    public static int ic_speed_bottom_left = 2131755237;
    public static int ic_speed_bottom_right = 2131755238;
    public static int ic_speed_download = 2131755239;
    public static int ic_speed_ip = 2131755240;
    public static int ic_speed_left = 2131755241;
    public static int ic_speed_location = 2131755242;
    public static int ic_speed_phone = 2131755243;
    public static int ic_speed_point = 2131755244;
    public static int ic_speed_right = 2131755245;
    public static int ic_speed_top = 2131755246;
    public static int ic_speed_upload = 2131755247;
    public static int ic_speed_user = 2131755248;
    public static int ic_tips = 2131755251;
    /**
     * The news_ and second_news_ sets are separate images even where the endings match. news_bj is
     * 2131755535 and second_news_bj is 2131755566, so swapping sets changes every icon.
     */
    public static int news_bd = 2131755534;
    public static int news_bj = 2131755535;
    public static int news_db = 2131755536;
    public static int news_fh = 2131755537;
    public static int news_fm = 2131755538;
    public static int news_htt = 2131755539;
    public static int news_kkd = 2131755540;
    public static int news_nd = 2131755541;
    public static int news_pp = 2131755542;
    public static int news_qc = 2131755543;
    public static int news_qtt = 2131755544;
    public static int news_rm = 2131755545;
    public static int news_sh = 2131755546;
    public static int news_sina = 2131755547;
    public static int news_tencent = 2131755548;
    public static int news_tt = 2131755549;
    public static int news_uc = 2131755550;
    public static int news_wy = 2131755551;
    public static int news_xh = 2131755552;
    public static int news_xj = 2131755553;
    public static int news_yd = 2131755554;
    public static int news_ys = 2131755555;
    public static int news_zh = 2131755556;
    /**
     * scanning_myself and scanning_other are mipmaps. The drawables R$drawable.scanning_myself_new
     * and scanning_other_new are separate resources, so a screen uses whichever class and name it
     * passes.
     */
    public static int scanning_myself = 2131755557;
    public static int scanning_other = 2131755558;
    public static int search_360 = 2131755559;
    public static int search_baidu = 2131755560;
    public static int search_biying = 2131755561;
    public static int search_sougou = 2131755562;
    public static int search_what = 2131755563;
    public static int search_youdao = 2131755564;
    public static int second_news_36 = 2131755565;
    public static int second_news_bj = 2131755566;
    public static int second_news_df = 2131755567;
    public static int second_news_fh = 2131755568;
    public static int second_news_hx = 2131755569;
    public static int second_news_it = 2131755570;
    public static int second_news_js = 2131755571;
    public static int second_news_pp = 2131755572;
    public static int second_news_qc = 2131755573;
    public static int second_news_rm = 2131755574;
    public static int second_news_sh = 2131755575;
    public static int second_news_tt = 2131755576;
    public static int second_news_tx = 2131755577;
    public static int second_news_uc = 2131755578;
    public static int second_news_wy = 2131755579;
    public static int second_news_xh = 2131755580;
    public static int second_news_xj = 2131755581;
    public static int second_news_xl = 2131755582;
    public static int second_news_yd = 2131755583;
    public static int second_news_ys = 2131755584;
    public static int second_news_zaker = 2131755585;
    public static int second_news_zgc = 2131755586;
    public static int second_news_zh = 2131755587;
    /**
     * sp_1688 comes first in the sp_ set because digits sort before letters: it is 2131755592 and
     * sp_bd is 2131755593.
     */
    public static int sp_1688 = 2131755592;
    public static int sp_bd = 2131755593;
    public static int sp_dd = 2131755594;
    public static int sp_dp = 2131755595;
    public static int sp_dw = 2131755596;
    public static int sp_elm = 2131755597;
    public static int sp_fl = 2131755598;
    public static int sp_hlj = 2131755599;
    public static int sp_hm = 2131755600;
    public static int sp_hn = 2131755601;
    public static int sp_ht = 2131755602;
    public static int sp_jd = 2131755603;
    public static int sp_jddj = 2131755604;
    public static int sp_kl = 2131755605;
    public static int sp_klg = 2131755606;
    public static int sp_mt = 2131755607;
    public static int sp_my = 2131755608;
    public static int sp_pdd = 2131755609;
    public static int sp_sam = 2131755610;
    public static int sp_sn = 2131755611;
    public static int sp_sq = 2131755612;
    public static int sp_tb = 2131755613;
    public static int sp_tm = 2131755614;
    public static int sp_tt = 2131755615;
    public static int sp_wph = 2131755616;
    public static int sp_ws = 2131755617;
    public static int sp_xy = 2131755618;
    public static int sp_yj = 2131755619;
    public static int sp_yjjj = 2131755620;
    public static int sp_ymt = 2131755621;
    public static int sp_ymx = 2131755622;
    public static int sp_yt = 2131755623;
    public static int sp_zlj = 2131755624;
    public static int sp_zz = 2131755625;
    public static int stream_dy = 2131755626;
    public static int stream_hj = 2131755627;
    public static int stream_ks = 2131755628;
    public static int stream_miaop = 2131755629;
    public static int stream_mp = 2131755630;
    public static int stream_now = 2131755631;
    public static int stream_pop = 2131755632;
    public static int stream_ppx = 2131755633;
    public static int stream_up = 2131755634;
    public static int stream_ws = 2131755635;
    public static int stream_xhs = 2131755636;
    public static int stream_yk = 2131755637;
    public static int stream_yy = 2131755638;
    /**
     * ticket_12306 comes first in the ticket_ set for the same reason, at 2131755639, ahead of
     * ticket_auto at 2131755640.
     */
    public static int ticket_12306 = 2131755639;
    public static int ticket_auto = 2131755640;
    public static int ticket_city = 2131755641;
    public static int ticket_cow = 2131755642;
    public static int ticket_dragon = 2131755643;
    public static int ticket_flyping = 2131755644;
    public static int ticket_hand = 2131755645;
    public static int ticket_meituan = 2131755646;
    public static int ticket_smart = 2131755647;
    public static int ticket_xiecheng = 2131755648;
    /**
     * These video_ mipmaps are separate from the drawable icons such as R$drawable.icon_video_aqy,
     * so a view shows whichever of the two IDs it is given.
     */
    public static int video_aqy = 2131755654;
    public static int video_bbbs = 2131755655;
    public static int video_blbl = 2131755656;
    public static int video_bs = 2131755657;
    public static int video_cb = 2131755658;
    public static int video_damai = 2131755659;
    public static int video_dd = 2131755660;
    public static int video_dy = 2131755661;
    public static int video_huya = 2131755662;
    public static int video_ls = 2131755663;
    public static int video_mango = 2131755664;
    public static int video_mdd = 2131755665;
    public static int video_migu = 2131755666;
    public static int video_pp = 2131755667;
    public static int video_renren = 2131755668;
    public static int video_td = 2131755669;
    public static int video_tencent = 2131755670;
    public static int video_watermelon = 2131755671;
    public static int video_xl = 2131755672;
    public static int video_youku = 2131755673;

    /**
     * Private and empty, so callers use the static fields without an instance.
     */
    private R$mipmap() {
    }
}

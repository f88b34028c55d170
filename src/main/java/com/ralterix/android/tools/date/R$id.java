/*
 * Integer view identifiers for the date package, held as public static fields on a class that
 * cannot be instantiated. The fields are not final, so any code can reassign them at runtime. The
 * values do not follow declaration order, so no code should assume one id is adjacent to or
 * greater than another.
 */
package com.ralterix.android.tools.date;

public final class R$id {

  private R$id() {}

  public static int ll_cn_time = 2131232504;

  public static int ll_use_time = 2131232590;

  public static int must_animal_sign_tv = 2131232795;

  /**
   * DateCountFragment writes today's formatted date into the view with this name, and does the
   * same for must_after_tv and must_select_time_tv.
   */
  public static int must_before_tv = 2131232805;

  public static int must_day1_tv = 2131232875;

  public static int must_day2_tv = 2131232876;

  public static int must_month_tv = 2131233084;

  public static int must_nominal_age_tv = 2131233096;

  public static int must_result_tv = 2131233167;

  /**
   * DateCountFragment looks up this name and the after field below as input fields and attaches a
   * text watcher to each. The after field's value, 2131233180, is one less than this one.
   */
  public static int must_select_time_before_et = 2131233181;

  public static int must_select_time_after_et = 2131233180;

  public static int must_current_time_tv = 2131232867;

  public static int must_cn_time_tv = 2131232834;

  public static int must_after_tv = 2131232791;

  public static int tv_usa = 2131234082;

  public static int must_time_et = 2131233241;

  public static int must_hour_tv = 2131232965;

  public static int must_week_tv = 2131233315;

  public static int must_duration_day_tv = 2131232922;

  public static int must_usa_time_tv = 2131233298;

  public static int must_duration_month_tv = 2131232923;

  public static int must_duration_year_tv = 2131232924;

  public static int tv_result_title = 2131234011;

  public static int tv_result_text = 2131234010;

  public static int must_but_back_any = 2131232812;

  public static int tv_start_time = 2131234042;

  public static int must_start_time_any = 2131233216;

  public static int must_end_time_tv = 2131232930;

  public static int must_start_time_tv = 2131233217;

  public static int must_end_time_any = 2131232929;

  public static int must_standard_time_tv = 2131233204;

  public static int must_one_full_year_tv = 2131233102;

  public static int must_select_duration_tv = 2131233179;

  public static int must_but_select_duration_any = 2131232814;

  public static int must_select_time_tv = 2131233182;

  public static int must_back_any = 2131232800;

  public static int tv_title = 2131234066;

  public static int rl_top = 2131233532;

  public static int must_countdown_date1_tv = 2131232850;

  public static int must_countdown_date2_tv = 2131232851;

  public static int must_countdown_date3_tv = 2131232852;

  public static int must_countdown_day1_tv = 2131232853;

  public static int must_countdown_day2_tv = 2131232854;

  public static int must_countdown_day3_tv = 2131232855;

  public static int must_top_any = 2131233274;
}

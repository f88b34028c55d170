/*
 * Static integer ids for the views of the calendar module's layouts, from calendar cells and
 * headers to festival, holiday and public-vacation rows, dialog buttons and the traffic record and
 * classroom screens; only the ids are held here.
 */
package com.ralterix.android.tools.calendar;

public final class R$id {
  public static int cl_date = 2131231205;

  public static int cl_traffic_record_phone_today = 2131231212;

  public static int cl_traffic_record_wifi_today = 2131231213;

  public static int flTop = 2131231464;

  public static int ivTop = 2131231634;

  public static int iv_traffic_record_phone_icon = 2131231780;

  public static int iv_traffic_record_wifi_icon = 2131231781;

  public static int iv_work_status = 2131231795;

  public static int miui10Calendar = 2131232712;

  /**
   * must_a_few_days_tv, must_day_tv, must_name_tv and must_date_tv match the names
   * PublicVacationChildAdapter looks up for each row.
   */
  public static int must_a_few_days_tv = 2131232779;

  public static int must_ad_fl = 2131232782;

  public static int must_back_any = 2131232800;

  public static int must_back_iv = 2131232801;

  public static int must_calendar_title_tv = 2131232818;

  public static int must_calendar_view = 2131232819;

  /**
   * Cancel and confirm carry the same names as the dialog buttons OpenPermissionCallback looks up,
   * though that code resolves them through the base module's R.id.
   */
  public static int must_cancel_any = 2131232821;

  public static int must_confirm_any = 2131232839;

  public static int must_content_ll = 2131232846;

  public static int must_content_tv = 2131232847;

  public static int must_conversion_any = 2131232848;

  public static int must_current_time_tv = 2131232867;

  /**
   * must_data_tv, must_day_of_month_tv, must_differ_day_tv and must_festival_tv match the views
   * FestivalAdapter fills, together with must_month_tv.
   */
  public static int must_data_tv = 2131232873;

  public static int must_date_tv = 2131232874;

  public static int must_day_of_month_tv = 2131232877;

  public static int must_day_tv = 2131232878;

  public static int must_differ_day_tv = 2131232912;

  public static int must_exception_any = 2131232939;

  public static int must_festival_tv = 2131232946;

  public static int must_holiday_rv = 2131232960;

  public static int must_holidays_tv = 2131232961;

  public static int must_indicator_any = 2131232977;

  public static int must_month_day_tv = 2131233083;

  /**
   * must_month_tv is looked up by name in both adapters in this package.
   */
  public static int must_month_tv = 2131233084;

  public static int must_name_tv = 2131233091;

  public static int must_problem_any = 2131233136;

  public static int must_public_vacation_tv = 2131233139;

  public static int must_recycle_view = 2131233156;

  public static int must_recycler_view = 2131233157;

  public static int must_result_content_tv = 2131233166;

  public static int must_solar_term_tv = 2131233198;

  public static int must_title_tv = 2131233265;

  /**
   * The three understand ids follow the 1–3 numbering of the matching classroom icons.
   */
  public static int must_traffic_classroom_understand_1_any = 2131233280;

  public static int must_traffic_classroom_understand_2_any = 2131233281;

  public static int must_traffic_classroom_understand_3_any = 2131233282;

  /**
   * Phone and wifi ids come in parallel sets of contrast, contrast text, time and today views, so
   * a change to one side usually needs the same change on the other.
   */
  public static int must_traffic_record_phone_contrast_any = 2131233284;

  public static int must_traffic_record_phone_contrast_tv = 2131233285;

  public static int must_traffic_record_phone_time_tv = 2131233286;

  public static int must_traffic_record_phone_today_tv = 2131233287;

  public static int must_traffic_record_wifi_contrast_any = 2131233288;

  public static int must_traffic_record_wifi_contrast_tv = 2131233289;

  public static int must_traffic_record_wifi_time_tv = 2131233290;

  public static int must_traffic_record_wifi_today_tv = 2131233291;

  public static int must_view_pager_2_vp = 2131233305;

  public static int must_week_tv = 2131233315;

  public static int must_year_tv = 2131233327;

  public static int shapeLinearLayout = 2131233591;

  public static int top = 2131233771;

  public static int tv_day = 2131233889;

  public static int tv_lunar_day = 2131233953;

  public static int tv_result_title = 2131234011;

  public static int tv_start_time = 2131234042;

  public static int tv_title = 2131234066;

  /**
   * These tv_ ids repeat the phone/wifi contrast and today split of the must_ ids above under a
   * second naming style.
   */
  public static int tv_traffic_record_phone_contrast = 2131234074;

  public static int tv_traffic_record_phone_today = 2131234075;

  public static int tv_traffic_record_wifi_contrast = 2131234076;

  public static int tv_traffic_record_wifi_today = 2131234077;

  /**
   * Private so the holder cannot be instantiated.
   */
  private R$id() {
  }
}

/*
 * Static integer ids for the drawables of the calendar module, covering calendar cell backgrounds,
 * traffic-classroom icons and traffic-record backgrounds and icons; only the ids live here.
 */
package com.ralterix.android.tools.calendar;

public final class R$drawable {
  public static int bg_calendar_holiday = 2131165788;

  public static int bg_calendar_line_white = 2131165789;

  public static int bg_calendar_selected = 2131165790;

  public static int bg_calendar_today = 2131165791;

  /**
   * Left and right backgrounds are kept as a pair for the classroom item's two sides.
   */
  public static int bg_item_traffic_classroom_left = 2131165817;

  public static int bg_item_traffic_classroom_right = 2131165818;

  public static int bg_remove_obstacles_rv_10 = 2131165847;

  /**
   * Drawables with these three names are chosen per cell in TrafficCalendarItemView (through
   * R.drawable): select when the day is selected, normal for current-month days, other for the
   * rest.
   */
  public static int bg_traffic_calendar_item_normal = 2131165872;

  public static int bg_traffic_calendar_item_other = 2131165873;

  public static int bg_traffic_calendar_item_select = 2131165874;

  public static int bg_traffic_calendar_top = 2131165875;

  public static int bg_traffic_classroom_top = 2131165876;

  /**
   * Drawables with the greater and less names are TrafficCalendarConfig's default backgrounds
   * (through R.drawable) for traffic above and below the limit; normal is not used there.
   */
  public static int bg_traffic_record_greater = 2131165877;

  public static int bg_traffic_record_less = 2131165878;

  public static int bg_traffic_record_normal = 2131165879;

  public static int ic_right_red = 2131166100;

  public static int ic_traffic_classroom_conversion = 2131166140;

  /**
   * The numbered exception, problem and understand icons run 1–5, 1–5 and 1–3 respectively.
   */
  public static int ic_traffic_classroom_exception_1 = 2131166141;

  public static int ic_traffic_classroom_exception_2 = 2131166142;

  public static int ic_traffic_classroom_exception_3 = 2131166143;

  public static int ic_traffic_classroom_exception_4 = 2131166144;

  public static int ic_traffic_classroom_exception_5 = 2131166145;

  public static int ic_traffic_classroom_problem_1 = 2131166146;

  public static int ic_traffic_classroom_problem_2 = 2131166147;

  public static int ic_traffic_classroom_problem_3 = 2131166148;

  public static int ic_traffic_classroom_problem_4 = 2131166149;

  public static int ic_traffic_classroom_problem_5 = 2131166150;

  public static int ic_traffic_classroom_understand_1 = 2131166151;

  public static int ic_traffic_classroom_understand_2 = 2131166152;

  public static int ic_traffic_classroom_understand_3 = 2131166153;

  public static int ic_traffic_record_phone = 2131166154;

  public static int ic_traffic_record_wifi = 2131166155;

  public static int ic_traffic_tips = 2131166156;

  public static int ic_traffic_tips_a = 2131166157;

  public static int ic_traffic_tips_q = 2131166158;

  public static int item_calendar_bg_icon = 2131166269;

  public static int shape_recharge_festival_bg = 2131166730;

  /**
   * Private so the holder cannot be instantiated.
   */
  private R$drawable() {
  }
}

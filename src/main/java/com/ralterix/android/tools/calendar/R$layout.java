/*
 * Static integer ids for the layouts of the calendar module: activities, fragments, list rows,
 * dialogs and traffic-classroom and traffic-record sections.
 */
package com.ralterix.android.tools.calendar;

public final class R$layout {
  public static int activity_festival_and_solar_term = 2131427446;

  public static int activity_gregorian_to_data = 2131427453;

  /**
   * A layout with this name is TrafficCalendarConfig's default for its classroom layout id, read
   * through R.layout.
   */
  public static int activity_traffic_classroom = 2131427512;

  /**
   * Layout id for the dialog that asks for app-usage permission.
   */
  public static int dialog_app_usage_permission = 2131427630;

  /**
   * The row FestivalAdapter inflates for each festival, through R.layout.
   */
  public static int festival_child_item_layout = 2131427717;

  public static int fragment_calendar = 2131427721;

  public static int fragment_calendar_v2 = 2131427722;

  public static int fragment_festival = 2131427734;

  public static int fragment_holiday = 2131427739;

  public static int fragment_public_vacation = 2131427752;

  public static int fragment_solarterm = 2131427757;

  public static int fragment_traffic_calendar = 2131427763;

  public static int item_calendar_date_new = 2131427789;

  public static int item_holidays = 2131427803;

  public static int item_holidays_child = 2131427804;

  public static int item_public_vacation = 2131427819;

  /**
   * The row PublicVacationChildAdapter inflates for each item, through R.layout.
   */
  public static int item_public_vacation_child = 2131427820;

  public static int item_solar_term = 2131427832;

  public static int layout_traffic_classroom = 2131428031;

  public static int layout_traffic_classroom_conversion = 2131428032;

  public static int layout_traffic_classroom_exception = 2131428033;

  public static int layout_traffic_classroom_problem = 2131428034;

  public static int layout_traffic_record_phone = 2131428035;

  public static int layout_traffic_record_wifi = 2131428036;

  public static int layout_traffic_tips = 2131428037;

  /**
   * Private so the holder cannot be instantiated.
   */
  private R$layout() {
  }
}

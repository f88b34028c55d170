/*
 * Integer layout identifiers for the date package, on a class that cannot be instantiated.
 * fragment_data_count is the name DateCountFragment returns from getLayoutId.
 */
package com.ralterix.android.tools.date;

public final class R$layout {

  private R$layout() {}

  public static int activity_data_count = 2131427438;

  public static int fragment_data_count = 2131427730;

  public static int activity_date_interval = 2131427439;

  public static int activity_duration_calculation = 2131427444;

  public static int fragment_countdown = 2131427726;

  public static int activity_world_time = 2131427526;
}

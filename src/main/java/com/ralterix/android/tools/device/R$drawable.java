/*
 * Integer identifiers for the device package's drawable resources, on a class that cannot be
 * instantiated. The fields are public and not final.
 */
package com.ralterix.android.tools.device;

public final class R$drawable {

  private R$drawable() {}

  public static int bg_phone_info = 2131165837;

  public static int shape_battery_lib_item_bg = 2131166673;

  /**
   * devicedetails1 through devicedetails7 take consecutive values, 2131165921 to 2131165927.
   */
  public static int devicedetails1 = 2131165921;

  public static int devicedetails2 = 2131165922;

  public static int devicedetails3 = 2131165923;

  public static int devicedetails4 = 2131165924;

  public static int devicedetails5 = 2131165925;

  public static int devicedetails6 = 2131165926;

  public static int devicedetails7 = 2131165927;

  public static int shape_dd_bg = 2131166691;

  public static int shape_device_item_bg = 2131166692;

  public static int shape_phone_info = 2131166727;
}

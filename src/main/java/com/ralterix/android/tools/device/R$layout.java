/*
 * Integer layout identifiers, on a class that cannot be instantiated. fragment_device_info is the
 * name DeviceInfoFragment returns from getLayoutId.
 */
package com.ralterix.android.tools.device;

public final class R$layout {

  private R$layout() {}

  public static int fragment_device_info = 2131427731;

  public static int activity_device_lib_details = 2131427440;

  public static int fragment_lib_battery_info = 2131427743;
}

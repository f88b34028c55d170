/*
 * Integer identifier for this package's one mipmap resource, on a class that cannot be
 * instantiated.
 */
package com.ralterix.android.tools.device;

public final class R$mipmap {

  private R$mipmap() {}

  public static int icon_lib_battery = 2131755354;
}

/*
 * Integer identifiers for this package's drawable resources, on a class that cannot be
 * instantiated.
 */
package com.ralterix.android.tools.date;

public final class R$drawable {

  private R$drawable() {}

  public static int ic_countdown_item = 2131166008;

  public static int ic_right_red = 2131166100;
}

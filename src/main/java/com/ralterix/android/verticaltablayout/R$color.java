/*
 * Holds resource ids for three colour resources, one static int each.
 */
package com.ralterix.android.verticaltablayout;

public final class R$color {
  public static int color_333333 = 2131034437;

  public static int color_428E1E = 2131034439;

  public static int color_666666 = 2131034440;

  private R$color() {
  }
}

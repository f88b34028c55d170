/*
 * Static integer ids for the solar-term divider's height and width.
 */
package com.ralterix.android.tools.calendar;

public final class R$dimen {
  public static int solarHeightTermDivider = 2131101047;

  public static int solarWidthTermDivider = 2131101048;

  private R$dimen() {
  }
}

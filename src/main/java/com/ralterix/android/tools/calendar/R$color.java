/*
 * Static integer ids for the colors this calendar module refers to by name; nothing here creates
 * or loads a color itself.
 */
package com.ralterix.android.tools.calendar;

public final class R$color {
  public static int black = 2131034402;

  public static int cFF2B18 = 2131034412;

  public static int color_1C9F48 = 2131034435;

  public static int color_solar_term_divider = 2131034458;

  public static int color_solar_term_normal_bg = 2131034459;

  public static int color_solar_term_select_bg = 2131034460;

  public static int festival_tab_color = 2131034523;

  public static int transparent = 2131035295;

  public static int white = 2131035311;

  /**
   * Private so the holder is never instantiated; only its static fields are read.
   */
  private R$color() {
  }
}

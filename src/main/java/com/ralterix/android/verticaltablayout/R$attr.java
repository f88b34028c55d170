/*
 * Holds resource ids for the vertical tab layout's custom attributes, one static int per
 * attribute. R$styleable lists the same values.
 */
package com.ralterix.android.verticaltablayout;

public final class R$attr {
  public static int indicator_color = 2130904381;

  public static int indicator_corners = 2130904382;

  public static int indicator_gravity = 2130904383;

  public static int indicator_width = 2130904384;

  public static int tab_height = 2130905422;

  public static int tab_margin = 2130905423;

  public static int tab_mode = 2130905424;

  public static int tab_selected_text_color = 2130905425;

  public static int tab_text_color = 2130905426;

  private R$attr() {
  }
}

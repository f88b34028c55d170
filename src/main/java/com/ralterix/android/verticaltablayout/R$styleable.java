/*
 * Describes the VerticalTabLayout attribute set. The array holds the nine attribute ids from
 * R$attr, and each VerticalTabLayout_ constant is the index of its attribute in that array, so
 * index 0 finds indicator_color's id and index 8 finds tab_text_color's.
 */
package com.ralterix.android.verticaltablayout;

public final class R$styleable {
  public static int VerticalTabLayout_indicator_color = 0;

  public static int VerticalTabLayout_indicator_corners = 1;

  public static int VerticalTabLayout_indicator_gravity = 2;

  public static int VerticalTabLayout_indicator_width = 3;

  public static int VerticalTabLayout_tab_height = 4;

  public static int VerticalTabLayout_tab_margin = 5;

  public static int VerticalTabLayout_tab_mode = 6;

  public static int VerticalTabLayout_tab_selected_text_color = 7;

  public static int VerticalTabLayout_tab_text_color = 8;

  public static int[] VerticalTabLayout = new int[] {
    2130904381, 2130904382, 2130904383, 2130904384,
    2130905422, 2130905423, 2130905424, 2130905425,
    2130905426
  };

  private R$styleable() {
  }
}

/*
 * Holds resource ids for five view id resources, one static int each.
 */
package com.ralterix.android.verticaltablayout;

public final class R$id {
  public static int fill = 2131231448;

  public static int fixed = 2131231458;

  public static int left = 2131232465;

  public static int right = 2131233493;

  public static int scrollable = 2131233571;

  private R$id() {
  }
}

/*
 * Integer identifiers for this package's mipmap resources, on a class that cannot be instantiated.
 */
package com.ralterix.android.tools.date;

public final class R$mipmap {

  private R$mipmap() {}

  public static int icon_arrow_blak = 2131755291;

  public static int icon_duration_calculation_bg = 2131755331;
}

/*
 * Static integer id for the NewADDialogStyle style.
 */
package com.ralterix.android.tools.calendar;

public final class R$style {
  public static int NewADDialogStyle = 2131559265;

  private R$style() {
  }
}

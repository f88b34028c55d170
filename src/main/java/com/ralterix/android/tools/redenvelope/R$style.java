/*
 * Style IDs; DialogStyle and CommonCloseDialogTheme share names with the styles the two helpers
 * pass to their dialogs.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$style {

	private R$style() {}

	public static int ADDialogStyle = 0x7f0d01fb;
	public static int CommonCloseDialogTheme = 0x7f0d032f;
	public static int DialogStyle = 0x7f0d033a;
}

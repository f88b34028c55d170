/*
 * Holds identifiers of three style resources, which take effect when the identifier is passed
 * where Android expects a theme or style.
 */
package com.ralterix.android.tools.widget;

public final class R$style {
    private R$style() {
    }

    public static int CommonCloseDialogTheme = 2131559215;
    public static int CommonDialog = 2131559216;
    public static int DialogStyle = 2131559226;
}

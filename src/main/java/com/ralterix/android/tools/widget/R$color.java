/*
 * Holds identifiers for two color resources, which become actual color values only when looked up
 * through the app's Resources.
 */
package com.ralterix.android.tools.widget;

public final class R$color {
    private R$color() {
    }

    public static int colorTheme = 2131034432;
    public static int yun_shi_date_text_color = 2131035313;
}

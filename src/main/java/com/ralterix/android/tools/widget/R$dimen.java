package com.ralterix.android.tools.widget;

/**
 * Holds identifiers of four dimension resources; each spacing name has a _flag variant whose
 * identifier is the next number up.
 */
public final class R$dimen {
    private R$dimen() {
    }

    public static int zodiac_decoration_columnSpacing = 2131101079;

    public static int zodiac_decoration_columnSpacing_flag = 2131101080;

    public static int zodiac_decoration_rowSpacing = 2131101081;

    public static int zodiac_decoration_rowSpacing_flag = 2131101082;
}

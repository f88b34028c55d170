/*
 * A mutable holder for dialog settings, namely text, size, theme, style, cancel and ad flags, and
 * a Context. Every field starts at Java's zero value.
 */
package unnamed;

import android.content.Context;

public final class DialogConfigData {
    public String title;
    public int width;
    public boolean dark;
    public String content;
    public String tag;
    public int height;
    public boolean showAd;
    public Context context;
    public boolean cancelable;
    public int type;
    public int style;
    public boolean fullScreen;
}

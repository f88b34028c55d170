/*
 * Paint whose mode constructor turns on anti-aliasing and installs a Porter-Duff transfer mode.
 * The no-argument and flags constructors set no transfer mode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class XfermodePaint extends Paint {
    public XfermodePaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int a) {
        // Alpha is clamped to 0..255 first. Below API 30 it replaces the color's top byte, so
        // color 0x80FF0000 with a=300 becomes 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            setColor(getColor() & 0xFFFFFF | ((Math.max(0, Math.min(255, a)) & 255) << 24));
        } else {
            super.setAlpha(Math.max(0, Math.min(255, a)));
        }
    }

    @Override
    public final void setTextLocales(LocaleList locales) {

    }

    public XfermodePaint() {}

    public XfermodePaint(int flags) {
        super(flags);
    }
}

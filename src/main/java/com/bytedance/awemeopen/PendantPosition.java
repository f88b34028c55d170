/*
 * Reads a pendant's saved on-screen position from the aos_pendant_sp preferences, falling back to
 * fixed defaults.
 */
package com.bytedance.awemeopen;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class PendantPosition {
    public static final SharedPreferences prefs;
    public static final PendantPosition INSTANCE;

    /**
     * The default is 18 dp converted to pixels with the system display metrics, which gives 54.0
     * at density 3.0; a stored value is returned unconverted.
     */
    public final float getLocationX() {
        SharedPreferences preferences = prefs;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return preferences.getFloat("locationX", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, system.getDisplayMetrics()));
    }

    public final float getLocationY() {
        SharedPreferences preferences = prefs;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // The default is 214 dp, which gives 642.0 at density 3.0.
        return preferences.getFloat("locationY", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 214, system.getDisplayMetrics()));
    }

    static {
        INSTANCE = new PendantPosition();
        prefs = PreferenceHelper.getPreferences(null, "aos_pendant_sp", 1);
    }
}

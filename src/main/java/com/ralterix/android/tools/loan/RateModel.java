/*
 * Immutable holder of three non-null strings, marked @Keep so code shrinking leaves the class and
 * its getters in place; each getter returns the matching constructor argument unchanged.
 */
package com.ralterix.android.tools.loan;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class RateModel {

    private final String _str1;
    private final String _str2;
    private final String _str3;

    public RateModel(String _obs, String _is_year, String _rate) {
        super();
        // Every argument is null-checked before any field is set, so a null throws and no partly
        // filled instance is created.
        Intrinsics.checkNotNullParameter(_obs, "str1");
        Intrinsics.checkNotNullParameter(_is_year, "str2");
        Intrinsics.checkNotNullParameter(_rate, "str3");
        this._str1 = _obs;
        this._str2 = _is_year;
        this._str3 = _rate;
    }

    public final String getStr1() {
        return this._str1;
    }

    public final String getStr2() {
        return this._str2;
    }

    public final String getStr3() {
        return this._str3;
    }
}

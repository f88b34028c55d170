/*
 * Static entry points that forward their callbacks unchanged to CertificationDialog.Companion.
 */
package com.alrafen.news.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public abstract class WithdrawDialogs {
    public static void withdrawMethod(Function3 callback) {
        CertificationDialog.Companion.withdrawMethod(callback);
    }

    public static void withdrawQueryResult(Function3 callback) {
        CertificationDialog.Companion.withdrawQueryResult(callback);
    }
}

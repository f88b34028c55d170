package com.alrafen.news.dialog;

import unnamed.CoroutineDispatchers;
import unnamed.CoroutineUtils;
import unnamed.QG;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThreeArgFunction;

/**
 * Has no instances, only static entry points. Each method hands its callback to a coroutine body
 * together with the IO dispatcher scope.
 */
public abstract class WithdrawDialogs {
    public static void withdrawMethod(ThreeArgFunction callback) {
        QG.Hm(CoroutineUtils.getScope(CoroutineDispatchers.IO), null, null, new CertificationDialog$Companion$withdrawMethod$1(callback, null), 3);
    }

    public static void withdrawQueryResult(ThreeArgFunction callback) {
        QG.Hm(CoroutineUtils.getScope(CoroutineDispatchers.IO), null, null, new CertificationDialog$Companion$withdrawQueryResult$1(callback, null), 3);
    }
}

/*
 * Four public Kotlin function callbacks, each null until a caller assigns it.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public class ResourceSlots {
    public Function1 onFail;
    public Function0 onNeedLogin;
    public Function0 onNetworkFail;
    public Function0 fallback;
}

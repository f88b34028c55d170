/*
 * Resource slot holder that also carries one untyped function payload.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function1;

public final class ExtendedHolder extends ResourceSlots {

    public Function1 payload;

}

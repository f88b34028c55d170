package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function0;

/**
 * Event carrying a Function0 holder; the field stays null until assigned.
 */
public final class UserHolderPayload extends BaseEvent2 {
    public Function0 userHolder;

    public UserHolderPayload() {
        super();
    }
}

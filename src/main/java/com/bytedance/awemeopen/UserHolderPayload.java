package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function0;

/**
 * Event carrying a DqYUDH2S holder; the field stays null until assigned.
 */
public final class UserHolderPayload extends BaseEvent2 {
    public Function0 userHolder;

    public UserHolderPayload() {
        super();
    }
}

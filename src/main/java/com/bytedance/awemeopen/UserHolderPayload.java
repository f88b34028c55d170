package com.bytedance.awemeopen;

import unnamed.DqYUDH2S;

/**
 * Event carrying a DqYUDH2S holder; the field stays null until assigned.
 */
public final class UserHolderPayload extends BaseEvent2 {
    public DqYUDH2S userHolder;

    public UserHolderPayload() {
        super();
    }
}

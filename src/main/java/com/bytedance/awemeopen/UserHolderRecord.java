package com.bytedance.awemeopen;

import unnamed.DqYUDH2S;

public final class UserHolderRecord extends BaseEvent2 {
    public DqYUDH2S userHolder;

    public UserHolderRecord() {
        super();
    }
}

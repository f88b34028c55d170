/*
 * Event type carrying a nullable Function0 holder field, which stays null until assigned.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function0;

public final class UserHolderRecord extends BaseEvent2 {
    public Function0 userHolder;

    public UserHolderRecord() {
        super();
    }
}

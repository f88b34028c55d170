package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Adds a user to the ErrorResponse fields. user stays null unless it is set during
 * deserialization.
 */
public final class UserInfoResponse extends ErrorResponse {
    @NameAlias("user")
    private User user;

    public final User getUser() {
        return this.user;
    }
}

/*
 * Immutable pair of login flags, with value equality, a matching hash and a readable toString.
 */
package com.bytedance.awemeopen;

public final class LoginInfoContext {
    public final boolean isAutoLogin;
    public final boolean isSameUserWithLastLogin;

    public LoginInfoContext(boolean isAutoLogin, boolean isSameUserWithLastLogin) {
        this.isAutoLogin = isAutoLogin;
        this.isSameUserWithLastLogin = isSameUserWithLastLogin;
    }

    /**
     * Bit 1 of defaultsMask replaces isAutoLogin with false, and bit 2 replaces
     * isSameUserWithLastLogin with true. A mask of 3 therefore gives (false, true), which is what
     * the no-argument constructor produces.
     */
    public LoginInfoContext(boolean isAutoLogin, boolean isSameUserWithLastLogin, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : isAutoLogin, (defaultsMask & 2) != 0 ? true : isSameUserWithLastLogin);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoginInfoContext) && this.isAutoLogin == ((LoginInfoContext) obj).isAutoLogin && this.isSameUserWithLastLogin == ((LoginInfoContext) obj).isSameUserWithLastLogin;
        }
        return true;
    }

    /**
     * Each flag counts as 1 or 0, so the hash is 31 times the auto-login value plus the same-user
     * value. For example, (true, false) gives 31 and (false, true) gives 1.
     */
    public final int hashCode() {
        int autoLoginHash;
        boolean autoLogin = this.isAutoLogin;
        int sameUserHash = 1;
        if (autoLogin) {
            autoLoginHash = 1;
        } else {
            autoLoginHash = autoLogin ? 1 : 0;
        }
        int result = autoLoginHash * 31;
        boolean sameUser = this.isSameUserWithLastLogin;
        if (!sameUser) {
            sameUserHash = sameUser ? 1 : 0;
        }
        return result + sameUserHash;
    }

    public final String toString() {
        return "LoginInfoContext(isAutoLogin=" + this.isAutoLogin + ", isSameUserWithLastLogin=" + this.isSameUserWithLastLogin + ")";
    }

    public LoginInfoContext() {
        this(false, false, 3);
    }
}

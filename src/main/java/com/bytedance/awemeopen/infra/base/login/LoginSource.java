package com.bytedance.awemeopen.infra.base.login;

/**
 * How a login came about: the user asked for it, or the SDK logged in by itself.
 */
public enum LoginSource {
    NORMAL_LOGIN, AUTO_LOGIN
}

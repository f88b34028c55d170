package com.bytedance.awemeopen;

import unnamed.OneArgFunction;

/**
 * Adds one function slot to ResourceSlots. The slot stays null until assigned.
 */
public final class ExtendedHolder extends ResourceSlots {

    public OneArgFunction payload;

}

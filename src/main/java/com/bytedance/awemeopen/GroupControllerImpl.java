package com.bytedance.awemeopen;

/**
 * Adds nothing to GroupController; a final, instantiable type.
 */
public final class GroupControllerImpl extends BaseEvent2 {}

package com.bytedance.awemeopen;

/**
 * Empty tag interface; implementers are recognised by type alone.
 */
public interface Marker {}

package com.bytedance.awemeopen

/**
 * The three follow-source values (pre, label, action) a follow request carries, from the caller's IntegerTriple.
 */
class FollowExtraConfig(val extra1: Int?, val extra2: Int?, val extra3: Int?)

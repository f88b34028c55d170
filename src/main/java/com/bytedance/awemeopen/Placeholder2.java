package com.bytedance.awemeopen;

/**
 * Class with no members.
 */
public final class Placeholder2 {

}

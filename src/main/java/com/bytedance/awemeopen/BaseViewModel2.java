package com.bytedance.awemeopen;

/**
 * Base of the element models of the feed's slide framework: each element (description, music,
 * digg, collect, share...) keeps its observable state in a subclass, created by createModel().
 */
public abstract class BaseViewModel2 {
}

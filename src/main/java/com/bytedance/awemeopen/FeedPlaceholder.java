/*
 * Concrete class with no fields or methods beyond the default constructor.
 */
package com.bytedance.awemeopen;

public class FeedPlaceholder {
}

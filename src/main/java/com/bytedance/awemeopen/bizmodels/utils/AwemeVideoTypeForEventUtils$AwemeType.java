/*
 * Three constants classifying a feed item as long video, short video or picture.
 */
package com.bytedance.awemeopen.bizmodels.utils;

public enum AwemeVideoTypeForEventUtils$AwemeType {
    LONG_VIDEO,
    SHORT_VIDEO,
    PICTURE
}

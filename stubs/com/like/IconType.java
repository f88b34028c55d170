// Stand-in for LikeButton's (com.like, jcenter only) IconType: the icon kinds of a like button.
package com.like;

public enum IconType {
    Heart, Thumb, Star
}

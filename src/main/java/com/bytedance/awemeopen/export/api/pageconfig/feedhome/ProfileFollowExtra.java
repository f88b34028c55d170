package com.bytedance.awemeopen.export.api.pageconfig.feedhome;

import android.os.Parcel;

/**
 * Where a follow made from a profile page comes from: the same fields as the feed's.
 */
public class ProfileFollowExtra extends FeedFollowExtra {

    public ProfileFollowExtra() {
    }

    protected ProfileFollowExtra(Parcel in) {
        super(in);
    }

    public static final Creator<ProfileFollowExtra> CREATOR = new Creator<ProfileFollowExtra>() {
        @Override
        public ProfileFollowExtra createFromParcel(Parcel in) {
            return new ProfileFollowExtra(in);
        }

        @Override
        public ProfileFollowExtra[] newArray(int size) {
            return new ProfileFollowExtra[size];
        }
    };
}

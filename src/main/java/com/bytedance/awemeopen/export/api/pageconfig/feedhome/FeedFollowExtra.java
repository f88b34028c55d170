package com.bytedance.awemeopen.export.api.pageconfig.feedhome;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a follow made from this page comes from, reported with the follow event.
 */
public class FeedFollowExtra implements Parcelable {
    public String fromPre;
    public String fromLabel;
    public String fromAction;

    public FeedFollowExtra() {
    }

    protected FeedFollowExtra(Parcel in) {
        fromPre = in.readString();
        fromLabel = in.readString();
        fromAction = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromPre);
        dest.writeString(fromLabel);
        dest.writeString(fromAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedFollowExtra> CREATOR = new Creator<FeedFollowExtra>() {
        @Override
        public FeedFollowExtra createFromParcel(Parcel in) {
            return new FeedFollowExtra(in);
        }

        @Override
        public FeedFollowExtra[] newArray(int size) {
            return new FeedFollowExtra[size];
        }
    };
}

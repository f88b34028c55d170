package com.bytedance.awemeopen.export.api.pageconfig.feedhome;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Config of the full-screen feed page (AosHomeFeedActivity): back button and the host's extra
 * event params.
 */
public class FeedsHomePageConfig implements Parcelable {
    private boolean showBackButton = true;
    private JSONObject extraEventParams;
    // read by the home pager when it builds the recommended page's FeedPageConfig (FeedHomeContainerAdapter)
    public boolean fullScreen = true;
    public int bottomMarginPxIfNotFullScreen;
    public String enterAid;
    public boolean ignorePageStatusControl;
    public String liveRoomId;
    public FeedFollowExtra feedFollowExtra;
    public ProfileFollowExtra profileFollowExtra;
    public boolean hideLongPressTab;

    public FeedsHomePageConfig() {
    }

    protected FeedsHomePageConfig(Parcel in) {
        showBackButton = in.readByte() != 0;
        String params = in.readString();
        try {
            extraEventParams = params != null ? new JSONObject(params) : null;
        } catch (JSONException e) {
            extraEventParams = null;
        }
        fullScreen = in.readByte() != 0;
        bottomMarginPxIfNotFullScreen = in.readInt();
        enterAid = in.readString();
        ignorePageStatusControl = in.readByte() != 0;
        liveRoomId = in.readString();
        feedFollowExtra = in.readParcelable(FeedFollowExtra.class.getClassLoader());
        profileFollowExtra = in.readParcelable(ProfileFollowExtra.class.getClassLoader());
        hideLongPressTab = in.readByte() != 0;
    }

    public boolean getShowBackButton() {
        return showBackButton;
    }

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    public JSONObject getExtraEventParams() {
        return extraEventParams;
    }

    public void setExtraEventParams(JSONObject extraEventParams) {
        this.extraEventParams = extraEventParams;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(showBackButton ? (byte) 1 : (byte) 0);
        dest.writeString(extraEventParams != null ? extraEventParams.toString() : null);
        dest.writeByte(fullScreen ? (byte) 1 : (byte) 0);
        dest.writeInt(bottomMarginPxIfNotFullScreen);
        dest.writeString(enterAid);
        dest.writeByte(ignorePageStatusControl ? (byte) 1 : (byte) 0);
        dest.writeString(liveRoomId);
        dest.writeParcelable(feedFollowExtra, flags);
        dest.writeParcelable(profileFollowExtra, flags);
        dest.writeByte(hideLongPressTab ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedsHomePageConfig> CREATOR = new Creator<FeedsHomePageConfig>() {
        @Override
        public FeedsHomePageConfig createFromParcel(Parcel in) {
            return new FeedsHomePageConfig(in);
        }

        @Override
        public FeedsHomePageConfig[] newArray(int size) {
            return new FeedsHomePageConfig[size];
        }
    };
}

/*
 * Carries a preview picture as an id, a type and a URL, and can be passed in a Parcel; equality,
 * the hash and the text form all use those three fields.
 */
package com.ralterix.android.tools.widget.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import unnamed.LogStringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 壁纸预览
 */
public final class PreviewImageModel implements Parcelable {

    @NonNull
    public static final Creator<PreviewImageModel> CREATOR = new Creator<PreviewImageModel>() {
        @Override
        public PreviewImageModel createFromParcel(Parcel parcel) {
            // Fields are read in the order writeToParcel writes them: id, type, then url.
            return new PreviewImageModel(parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public PreviewImageModel[] newArray(int size) {
            return new PreviewImageModel[size];
        }
    };
    public final int id;
    public final int type;
    @NonNull
    public final String url;

    public PreviewImageModel(int id, int type, @NonNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.type = type;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(id) is id itself, so id 1 and type 2 give (2 + 31) * 31 = 1023 plus the
        // URL's hash.
        return this.url.hashCode() + (this.type + Integer.hashCode(this.id) * 31) * 31;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreviewImageModel(id=").append(this.id).append(", type=").append(this.type).append(", url=");
        // For those values the builder already holds "PreviewImageModel(id=1, type=2, url=";
        // LogStringUtils is given the URL and the closing ')'.
        return LogStringUtils.appendStringChar(builder, this.url, ')');
    }

    @Override
    public final int describeContents() {
        // 0 tells the platform the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewImageModel)) {
            return false;
        }
        PreviewImageModel previewImageModel = (PreviewImageModel) other;
        if (this.id != previewImageModel.id) {
            return false;
        }
        if (this.type != previewImageModel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, previewImageModel.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here with an exception naming the parameter "out".
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeInt(this.type);
        parcel.writeString(this.url);
    }
}

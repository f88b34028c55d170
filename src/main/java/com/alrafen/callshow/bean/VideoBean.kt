/*
 * Holds one video item that Gson fills from the annotated JSON keys. The same item can also be
 * passed through a Parcel. writeToParcel and CREATOR.createFromParcel must stay in step, field by
 * field.
 */
package com.alrafen.callshow.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * likeNum, isLike, heatValue and heatValueRanking carry no SerializedName, so Gson matches them by
 * their property names. likeNum and isLike are var so a like can be updated in place.
 */
data class VideoBean(
    @SerializedName("id") val id: String,
    @SerializedName("labels") val labels: List<String>,
    @SerializedName("nm") val title: String,
    @SerializedName("pvurl") val coverImgUrl: String,
    @SerializedName("url") val videoUrl: String,
    var likeNum: Int,
    var isLike: Boolean,
    val heatValue: Int,
    val heatValueRanking:Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the read order in createFromParcel; adding or moving a field here without the
     * same change there shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeStringList(labels)
        out.writeString(title)
        out.writeString(coverImgUrl)
        out.writeString(videoUrl)
        out.writeInt(likeNum)
        // The flag is stored as 1 or 0, and any nonzero int is read back as true.
        out.writeInt(if (isLike) 1 else 0)
        out.writeInt(heatValue)
        out.writeInt(heatValueRanking)
    }

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean {
            // Each !! throws if the Parcel holds null where a string or list is expected.
            return VideoBean(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoBean?> {
            return arrayOfNulls(size)
        }
    }
}

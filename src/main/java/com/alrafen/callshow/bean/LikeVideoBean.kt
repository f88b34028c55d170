/*
 * Carries a video's like count and liked flag across a Parcel. writeToParcel and CREATOR must keep
 * the same field order, and the flag travels as an int.
 */
package com.alrafen.callshow.bean

import android.os.Parcel
import android.os.Parcelable

data class LikeVideoBean(
    val likeNum: Int,
    val isLike: Boolean,
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(likeNum)
        out.writeInt(if (isLike) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeVideoBean> {
        override fun createFromParcel(parcel: Parcel): LikeVideoBean {
            // Reads in write order: count first, then the flag, where any nonzero int becomes
            // true.
            return LikeVideoBean(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LikeVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}

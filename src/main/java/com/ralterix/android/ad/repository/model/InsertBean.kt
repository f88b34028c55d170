package com.ralterix.android.ad.repository.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.InsertBeanCreator

/**
 * A self-served interstitial ad (answer of loadRandomInsert): title, intro, the picture (logoUrl),
 * the action button's text and colours, the platform logo (adPlatform) and where a tap leads.
 */
class InsertBean(
    val title: String? = null,
    val intro: String? = null,
    val logoUrl: String? = null,
    val buttonText: String? = null,
    val buttonTextColor: String? = null,
    val buttonColor: String? = null,
    val buttonBorderColor: String? = null,
    val adPlatform: String? = null,
    val jumpType: String? = null,
    val jumpUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(title, intro, logoUrl, buttonText, buttonTextColor, buttonColor, buttonBorderColor, adPlatform, jumpType, jumpUrl)
            .forEach(dest::writeString)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = InsertBeanCreator()
    }
}

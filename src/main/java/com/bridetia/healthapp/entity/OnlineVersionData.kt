/*
 * Carries a version notice with Chinese and English titles and contents, made Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and Creator reads them back in the same
 * order, so both must change together. CREATOR hands Creator to the framework.
 */
package com.bridetia.healthapp.entity

import android.os.Parcel
import android.os.Parcelable

data class OnlineVersionData(
    val id: Int,
    val title_zh: String,
    val title_en: String,
    val content_zh: String,
    val content_en: String,
    val type: Int,
    val version: String?) : Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(title_zh)
            writeString(title_en)
            writeString(content_zh)
            writeString(content_en)
            writeInt(type)
            writeString(version)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OnlineVersionData> {
        override fun createFromParcel(parcel: Parcel): OnlineVersionData {
            // Reads follow the write order exactly; a null among the four text fields throws here,
            // while version may stay null.
            return OnlineVersionData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnlineVersionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineVersionData> = Creator()
    }
}

// Stand-in for the unserved esafirm android-image-picker library: where camera captures are saved.
package com.esafirm.imagepicker.features

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ImagePickerSavePath(val path: String, val isRelative: Boolean) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeInt(if (isRelative) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImagePickerSavePath> {
            override fun createFromParcel(source: Parcel): ImagePickerSavePath =
                ImagePickerSavePath(source.readString()!!, source.readInt() != 0)

            override fun newArray(size: Int): Array<ImagePickerSavePath?> = arrayOfNulls(size)
        }
    }
}

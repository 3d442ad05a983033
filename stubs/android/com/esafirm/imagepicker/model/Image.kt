// Stand-in for the unserved esafirm android-image-picker library: one picked image (its id, display name and location,
// a content URI or a file path).
package com.esafirm.imagepicker.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.Serializable

data class Image(val id: Long, val name: String, val path: String) : Parcelable, Serializable {

    val uri: Uri
        get() = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image =
                Image(source.readLong(), source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}

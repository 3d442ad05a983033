/*
 * Holds a media item's uri, name, mime type and size, and writes it to and reads it from a Parcel
 * by hand, one field at a time in a fixed order.
 */
package com.melvedor.drarolio.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicInteger

@Keep
data class Media(
    val id: Int = idCounter.incrementAndGet(),
    val uri: Uri,
    val name: String,
    val mimeType: String,
    val size: Long,
) : Parcelable {
    /**
     * Equality and hash use only the uri, so two items with the same uri but different ids or
     * names count as one, for example in a set.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is Media && other.uri == uri
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(uri, flags)
        dest.writeString(name)
        dest.writeString(mimeType)
        dest.writeLong(size)
    }

    companion object {
        private val idCounter = AtomicInteger(0)

        @JvmField val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            override fun createFromParcel(source: Parcel): Media {
                // Reads fields in exactly the order writeToParcel wrote them, so changing one side
                // alone shifts every later field; a null uri or string throws here.
                return Media(
                    source.readInt(),
                    source.readParcelable<Uri>(Uri::class.java.classLoader)!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                )
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }
}

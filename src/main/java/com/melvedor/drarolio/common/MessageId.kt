/*
 * Wraps a non-negative Int message id as an inline value that can be serialized and passed through
 * a Parcel, written and read back as a single Int.
 */
package com.melvedor.drarolio.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class MessageId(val rawValue: Int) : Parcelable {
    init {
        // Negative values fail with IllegalArgumentException, including values read from a Parcel.
        require(rawValue >= 0) { "MessageId must be >= 0" }
    }

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rawValue)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageId> = object : Parcelable.Creator<MessageId> {
            override fun createFromParcel(parcel: Parcel): MessageId = MessageId(parcel)

            override fun newArray(size: Int): Array<MessageId?> = arrayOfNulls(size)
        }
    }
}

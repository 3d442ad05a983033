/*
 * Wraps a role id Int of zero or more as an inline value that is serializable and parcelable as a
 * single Int.
 */
package com.melvedor.drarolio.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class RoleId(val rawValue: Int) : Parcelable {
    init {
        require(rawValue >= 0) { "RoleId must be >= 0" }
    }

    /**
     * Reads back the one Int that writeToParcel wrote, so values read from a Parcel pass the same
     * non-negative check.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rawValue)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoleId> = object : Parcelable.Creator<RoleId> {
            override fun createFromParcel(parcel: Parcel): RoleId = RoleId(parcel)

            override fun newArray(size: Int): Array<RoleId?> = arrayOfNulls(size)
        }
    }
}

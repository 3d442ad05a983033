/*
 * Wraps a non-negative integer organization identifier and implements Parcelable by hand, so the
 * value can be written to a Parcel as one int and rebuilt from it.
 */
package com.melvedor.drarolio.common

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class OrganizationId(val rawValue: Int) : Parcelable {
    init {
        // Negative values throw IllegalArgumentException, including ones read back from a parcel.
        require(rawValue >= 0) { "OrganizationId must be >= 0" }
    }

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(rawValue)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<OrganizationId> {
                override fun createFromParcel(parcel: Parcel) = OrganizationId(parcel)

                override fun newArray(size: Int) = arrayOfNulls<OrganizationId>(size)
            }
    }
}

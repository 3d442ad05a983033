/*
 * Wraps a non-negative Int department id as an inline value parcelled by hand: writeToParcel
 * stores one int, and CREATOR reads it back through the Parcel constructor.
 */
package com.melvedor.drarolio.common.types

import android.os.Parcel
import android.os.Parcelable
import app.siteid.HasRawValue

@JvmInline
value class DepartmentId(override val rawValue: Int) : Parcelable, HasRawValue, units.OrganizationalUnitId {
    init {
        // This runs on every construction, including restore from a parcel, so a negative int read
        // there throws IllegalArgumentException.
        require(rawValue >= 0) { "DepartmentId must be >= 0" }
    }

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rawValue)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepartmentId> {
            override fun createFromParcel(parcel: Parcel): DepartmentId = DepartmentId(parcel)

            override fun newArray(size: Int): Array<DepartmentId?> = arrayOfNulls(size)
        }
    }
}

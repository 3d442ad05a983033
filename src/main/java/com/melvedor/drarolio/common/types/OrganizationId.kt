/*
 * Wraps an Int organization id as an inline value parcelled by hand, writing one int and reading
 * it back through the Parcel constructor via CREATOR.
 */
package com.melvedor.drarolio.common.types

import android.os.Parcel
import android.os.Parcelable
import app.siteid.HasRawValue

@JvmInline
value class OrganizationId(override val rawValue: Int) : Parcelable, HasRawValue, units.OrganizationalUnitId {
    /**
     * There is no range check here, so any Int read from the parcel, including a negative one, is
     * accepted.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    /** The numeric id, as the server and the preferences hold it. */
    val value: Int get() = rawValue

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rawValue)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationId> {
            override fun createFromParcel(parcel: Parcel): OrganizationId = OrganizationId(parcel)

            override fun newArray(size: Int): Array<OrganizationId?> = arrayOfNulls(size)
        }
    }
}

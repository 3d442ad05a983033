package com.melvedor.drarolio.organizations.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Regenerates an [Organization] from a parcel, individually or as arrays. Fields are read in the
 * order writeToParcel writes them; _isCurrent arrives as an int where any nonzero value is true.
 */
class OrganizationCreator : Parcelable.Creator<Organization> {
    override fun createFromParcel(parcel: Parcel): Organization = Organization(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<out Organization?> = arrayOfNulls(size)
}

package com.melvedor.drarolio.users.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Regenerates a [User.Builder] from a parcel, individually or as arrays.
 */
@Suppress("unused")
class UserBuilderCreator : Parcelable.Creator<User.Builder> {
    /**
     * The four reads must stay in the same order the fields were written.
     */
    override fun createFromParcel(parcel: Parcel): User.Builder = parcel.run {
        User.Builder(readString()!!, readString()!!, readString()!!, readString()!!)
    }

    override fun newArray(size: Int): Array<out User.Builder?> = arrayOfNulls(size)
}

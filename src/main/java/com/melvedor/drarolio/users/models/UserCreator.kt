package com.melvedor.drarolio.users.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Regenerates a [User] from a parcel, individually or as arrays.
 */
@Suppress("unused")
class UserCreator : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User = parcel.run {
        // A User is read as its Builder, so both share one parcel layout.
        User.Builder.CREATOR.createFromParcel(parcel).build()
    }

    override fun newArray(size: Int): Array<out User?> = arrayOfNulls(size)
}

/*
 * Parcelable creator for the single EditProfile destination object: unparcelling consumes one int
 * and returns that shared object, and newArray gives a null-filled array.
 */
package com.melvedor.drarolio.ui.auth

import android.os.Parcel
import android.os.Parcelable

class EditProfileCreator : Parcelable.Creator<SetAddressVisibilityDestination.EditProfile> {
    override fun createFromParcel(parcel: Parcel): SetAddressVisibilityDestination.EditProfile {
        // The int is read only to move past it; its value never changes the result.
        parcel.readInt()
        return SetAddressVisibilityDestination.EditProfile
    }

    override fun newArray(size: Int): Array<SetAddressVisibilityDestination.EditProfile?> {
        return arrayOfNulls(size)
    }

}

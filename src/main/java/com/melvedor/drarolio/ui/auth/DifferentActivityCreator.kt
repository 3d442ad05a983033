/*
 * Parcelable creator for the single DifferentActivity destination object: unparcelling consumes
 * one int and returns that shared object, and newArray gives a null-filled array.
 */
package com.melvedor.drarolio.ui.auth

import android.os.Parcel
import android.os.Parcelable

class DifferentActivityCreator : Parcelable.Creator<SetAddressVisibilityDestination.DifferentActivity> {
    override fun createFromParcel(parcel: Parcel): SetAddressVisibilityDestination.DifferentActivity {
        // The int is read only to move past it; its value never changes the result.
        parcel.readInt()
        return SetAddressVisibilityDestination.DifferentActivity
    }

    override fun newArray(size: Int): Array<SetAddressVisibilityDestination.DifferentActivity?> {
        return arrayOfNulls(size)
    }

}

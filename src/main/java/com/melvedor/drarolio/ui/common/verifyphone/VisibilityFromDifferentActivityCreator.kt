/*
 * Parcelable creator that rebuilds the VisibilityFromDifferentActivity destination, which is a
 * single object.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.os.Parcel
import android.os.Parcelable

class VisibilityFromDifferentActivityCreator : Parcelable.Creator<PhoneValidationDestination.VisibilityFromDifferentActivity> {
    override fun createFromParcel(parcel: Parcel): PhoneValidationDestination.VisibilityFromDifferentActivity {
        // Reads one int only to move the parcel position past it; its value is never used.
        parcel.readInt()
        return PhoneValidationDestination.VisibilityFromDifferentActivity
    }

    override fun newArray(size: Int): Array<PhoneValidationDestination.VisibilityFromDifferentActivity?> {
        return arrayOfNulls(size)
    }
}

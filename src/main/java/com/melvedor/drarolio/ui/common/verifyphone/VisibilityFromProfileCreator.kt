/*
 * Parcelable creator that rebuilds the VisibilityFromProfile destination, which is a single
 * object.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.os.Parcel
import android.os.Parcelable

class VisibilityFromProfileCreator : Parcelable.Creator<PhoneValidationDestination.VisibilityFromProfile> {
    override fun createFromParcel(parcel: Parcel): PhoneValidationDestination.VisibilityFromProfile {
        // Consumes one int so the parcel position moves past it; the value is discarded.
        parcel.readInt()
        return PhoneValidationDestination.VisibilityFromProfile
    }

    override fun newArray(size: Int): Array<PhoneValidationDestination.VisibilityFromProfile?> {
        return arrayOfNulls(size)
    }
}

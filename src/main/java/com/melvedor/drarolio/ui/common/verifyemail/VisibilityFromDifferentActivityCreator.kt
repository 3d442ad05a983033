/*
 * Restores the VisibilityFromDifferentActivity singleton from a parcel and allocates null-filled
 * arrays of it for Parcelable.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.os.Parcel
import android.os.Parcelable

class VisibilityFromDifferentActivityCreator :
    Parcelable.Creator<EmailValidationDestination.VisibilityFromDifferentActivity> {
    override fun createFromParcel(parcel: Parcel): EmailValidationDestination.VisibilityFromDifferentActivity {
        // Reads and ignores one int so that the parcel's position moves past it. The single shared
        // object comes back every time, whatever was read.
        parcel.readInt()
        return EmailValidationDestination.VisibilityFromDifferentActivity
    }

    override fun newArray(size: Int): Array<EmailValidationDestination.VisibilityFromDifferentActivity?> {
        return arrayOfNulls(size)
    }
}

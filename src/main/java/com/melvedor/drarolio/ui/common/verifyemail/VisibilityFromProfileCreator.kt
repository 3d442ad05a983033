/*
 * Rebuilds the VisibilityFromProfile singleton from a parcel instead of constructing a new object.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.os.Parcel
import android.os.Parcelable

internal class VisibilityFromProfileCreator : Parcelable.Creator<EmailValidationDestination.VisibilityFromProfile> {
    public override fun createFromParcel(parcel: Parcel): EmailValidationDestination.VisibilityFromProfile {
        // Only consumes the stored marker int; its value is ignored.
        parcel.readInt()
        return EmailValidationDestination.VisibilityFromProfile
    }

    public override fun newArray(size: Int): Array<EmailValidationDestination.VisibilityFromProfile?> =
        arrayOfNulls(size)
}

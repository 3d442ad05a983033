/*
 * Restores the VisibilityFromBackupContact singleton from a parcel and creates null-filled arrays
 * of the requested size for it.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.os.Parcel
import android.os.Parcelable

class VisibilityFromBackupContactCreator :
    Parcelable.Creator<EmailValidationDestination.VisibilityFromBackupContact> {
    override fun createFromParcel(parcel: Parcel): EmailValidationDestination.VisibilityFromBackupContact {
        // Consumes one int without using it, which advances the parcel's position. The shared
        // object is returned whatever that value was.
        parcel.readInt()
        return EmailValidationDestination.VisibilityFromBackupContact
    }

    override fun newArray(size: Int): Array<EmailValidationDestination.VisibilityFromBackupContact?> {
        return arrayOfNulls(size)
    }
}

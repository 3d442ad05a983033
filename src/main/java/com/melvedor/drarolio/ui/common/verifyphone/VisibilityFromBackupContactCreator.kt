/*
 * Parcelable creator that rebuilds the VisibilityFromBackupContact destination, which is a single
 * object.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.os.Parcel
import android.os.Parcelable

class VisibilityFromBackupContactCreator : Parcelable.Creator<PhoneValidationDestination.VisibilityFromBackupContact> {
    override fun createFromParcel(parcel: Parcel): PhoneValidationDestination.VisibilityFromBackupContact {
        // Consumes one int so the parcel position moves past it; the value is ignored.
        parcel.readInt()
        return PhoneValidationDestination.VisibilityFromBackupContact
    }

    override fun newArray(size: Int): Array<PhoneValidationDestination.VisibilityFromBackupContact?> {
        return arrayOfNulls(size)
    }
}

/*
 * Parcelable creator for the single BackupContactList destination object: unparcelling consumes
 * one int and returns that shared object, and newArray gives a null-filled array.
 */
package com.melvedor.drarolio.ui.auth

import android.os.Parcel
import android.os.Parcelable

class BackupContactListCreator : Parcelable.Creator<SetAddressVisibilityDestination.BackupContactList> {
    override fun createFromParcel(parcel: Parcel): SetAddressVisibilityDestination.BackupContactList {
        // The int is read only to move past it; its value never changes the result.
        parcel.readInt()
        return SetAddressVisibilityDestination.BackupContactList
    }

    override fun newArray(size: Int): Array<SetAddressVisibilityDestination.BackupContactList?> {
        return arrayOfNulls(size)
    }

}

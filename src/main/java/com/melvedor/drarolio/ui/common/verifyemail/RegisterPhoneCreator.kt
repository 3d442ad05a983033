/*
 * Rebuilds the RegisterPhone singleton from a parcel and sizes arrays of it for the Parcelable
 * machinery.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.os.Parcel
import android.os.Parcelable

class RegisterPhoneCreator : Parcelable.Creator<EmailValidationDestination.RegisterPhone> {
    override fun createFromParcel(parcel: Parcel): EmailValidationDestination.RegisterPhone {
        // Reads one int and discards it, which moves the parcel past it. The same object is always
        // returned.
        parcel.readInt()
        return EmailValidationDestination.RegisterPhone
    }

    override fun newArray(size: Int): Array<EmailValidationDestination.RegisterPhone?> {
        return arrayOfNulls(size)
    }
}

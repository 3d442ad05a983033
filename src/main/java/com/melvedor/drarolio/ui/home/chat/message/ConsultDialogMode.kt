/*
 * Sealed Parcelable with two singleton modes, Create and View. Each writes one int to the parcel,
 * and its CREATOR reads that int back and returns the same object, so a parcel round trip yields
 * the singleton itself rather than a copy.
 */
package com.melvedor.drarolio.ui.home.chat.message

import android.os.Parcel
import android.os.Parcelable

sealed class ConsultDialogMode : Parcelable {
    public object Create : ConsultDialogMode() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ConsultDialogMode.Create> = object : Parcelable.Creator<ConsultDialogMode.Create> {
            override fun createFromParcel(parcel: Parcel): ConsultDialogMode.Create {
                // Reads the int that writeToParcel wrote so the parcel position stays aligned; the
                // value itself is not checked.
                parcel.readInt()
                return ConsultDialogMode.Create
            }

            override fun newArray(size: Int): Array<ConsultDialogMode.Create?> {
                return arrayOfNulls<ConsultDialogMode.Create>(size)
            }

        }
    }


    public object View : ConsultDialogMode() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ConsultDialogMode.View> = object : Parcelable.Creator<ConsultDialogMode.View> {
            override fun createFromParcel(parcel: Parcel): ConsultDialogMode.View {
                parcel.readInt()
                return ConsultDialogMode.View
            }

            override fun newArray(size: Int): Array<ConsultDialogMode.View?> {
                return arrayOfNulls<ConsultDialogMode.View>(size)
            }

        }
    }

}

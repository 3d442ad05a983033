/*
 * A sealed Parcelable marker with two singleton modes, Add and Update, that come back from a
 * parcel as the same objects.
 */
package com.melvedor.drarolio.ui.tasks

import android.os.Parcel
import android.os.Parcelable

sealed class TaskMode : Parcelable {
    object Add : TaskMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<Add> = object : Parcelable.Creator<Add> {
            override fun createFromParcel(source: Parcel): Add {
                // The int is read only to consume what writeToParcel wrote, which keeps later
                // reads from the parcel aligned; the Creator used, not the value read, decides
                // that Add is returned.
                source.readInt()
                return Add
            }

            override fun newArray(size: Int): Array<Add?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Update writes the same value, so this int alone cannot tell the two modes apart.
            dest.writeInt(1)
        }
    }

    object Update : TaskMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<Update> = object : Parcelable.Creator<Update> {
            override fun createFromParcel(source: Parcel): Update {
                source.readInt()
                return Update
            }

            override fun newArray(size: Int): Array<Update?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}

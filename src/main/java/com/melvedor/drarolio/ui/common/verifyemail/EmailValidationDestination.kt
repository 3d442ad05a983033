/*
 * Declares four parcelable singleton destinations for the email validation flow, each restored by
 * a shared creator helper. Each writeToParcel writes one int, and the creator reads that int back
 * before returning the singleton, so reads and writes stay the same length for any data parcelled
 * after it.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Destination of the email validation flow. Every variant is a stateless singleton that
 * writes a single marker int when parcelled.
 */
@Keep
sealed class EmailValidationDestination : Parcelable {

    object VisibilityFromProfile : EmailValidationDestination() {
        @JvmField
        val CREATOR: Parcelable.Creator<VisibilityFromProfile> = creator { VisibilityFromProfile }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value is never checked when read; only its presence matters for parcel
            // alignment.
            dest.writeInt(1)
        }
    }

    object VisibilityFromBackupContact : EmailValidationDestination() {
        @JvmField
        val CREATOR: Parcelable.Creator<VisibilityFromBackupContact> = creator { VisibilityFromBackupContact }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object VisibilityFromDifferentActivity : EmailValidationDestination() {
        @JvmField
        val CREATOR: Parcelable.Creator<VisibilityFromDifferentActivity> = creator { VisibilityFromDifferentActivity }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object RegisterPhone : EmailValidationDestination() {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterPhone> = creator { RegisterPhone }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}

/**
 * reified T lets newArray build a typed array, and crossinline is needed because factory runs
 * inside the anonymous object.
 */
private inline fun <reified T : EmailValidationDestination> creator(crossinline factory: () -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(`in`: Parcel): T {
            // Consume the marker int written by writeToParcel.
            `in`.readInt()
            return factory()
        }

        // Slots start as null.
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

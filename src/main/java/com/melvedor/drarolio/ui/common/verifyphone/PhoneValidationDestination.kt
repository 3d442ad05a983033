/*
 * Defines three parcelable singleton destinations that survive being passed through a Parcel and
 * come back as the same object. Each object writes one int and its Creator reads that int back, so
 * the write and read steps must stay paired. None carries data, so describeContents is 0.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the sealed class from being removed or renamed when code shrinking runs.
 */
@Keep
public sealed class PhoneValidationDestination : Parcelable {
    public object VisibilityFromProfile : PhoneValidationDestination() {
        /**
         * Makes CREATOR a static Java field, which is where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<VisibilityFromProfile> = object : Parcelable.Creator<VisibilityFromProfile> {
            public override fun createFromParcel(parcel: Parcel): VisibilityFromProfile {
                // Consumes the int from writeToParcel so the parcel position stays aligned for
                // whatever follows.
                parcel.readInt()
                return VisibilityFromProfile
            }

            public override fun newArray(size: Int): Array<VisibilityFromProfile?> = arrayOfNulls(size)
        }

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            // All three objects write the same value 1, so it does not tell them apart; the
            // Creator used to read decides which singleton returns.
            dest.writeInt(1)
        }
    }

    public object VisibilityFromDifferentActivity : PhoneValidationDestination() {
        @JvmField
        public val CREATOR: Parcelable.Creator<VisibilityFromDifferentActivity> = object : Parcelable.Creator<VisibilityFromDifferentActivity> {
            public override fun createFromParcel(parcel: Parcel): VisibilityFromDifferentActivity {
                parcel.readInt()
                return VisibilityFromDifferentActivity
            }

            public override fun newArray(size: Int): Array<VisibilityFromDifferentActivity?> = arrayOfNulls(size)
        }

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            dest.writeInt(1)
        }
    }

    public object VisibilityFromBackupContact : PhoneValidationDestination() {
        @JvmField
        public val CREATOR: Parcelable.Creator<VisibilityFromBackupContact> = object : Parcelable.Creator<VisibilityFromBackupContact> {
            public override fun createFromParcel(parcel: Parcel): VisibilityFromBackupContact {
                parcel.readInt()
                return VisibilityFromBackupContact
            }

            public override fun newArray(size: Int): Array<VisibilityFromBackupContact?> = arrayOfNulls(size)
        }

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            dest.writeInt(1)
        }
    }

}

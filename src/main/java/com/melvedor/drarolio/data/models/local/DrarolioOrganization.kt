/*
 * Realm object for an organization that also implements Parcelable by hand. writeToParcel emits
 * the nullable id and then four strings, and Creator reads them back in that exact order, so the
 * two must change together.
 */
package com.melvedor.drarolio.data.models.local

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class DrarolioOrganization(
    var id: Int? = null,
    var name: String = "",
    var image: String? = "",
    var termsOfServiceUrl: String? = "",
    var privacyPolicyUrl: String? = "",
) : RealmObject(),
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A present id is written as a 1 marker followed by the value; a missing one as a single 0
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        out.writeString(this.name)
        out.writeString(this.image)
        out.writeString(this.termsOfServiceUrl)
        out.writeString(this.privacyPolicyUrl)
    }

    class Creator : Parcelable.Creator<DrarolioOrganization> {
        override fun createFromParcel(parcel: Parcel): DrarolioOrganization {
            // Reads mirror writeToParcel: the id is read only when the first int, the presence
            // marker, is non-zero, and name is asserted non-null to match its non-null field.
            return DrarolioOrganization(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString()!!,
                image = parcel.readString(),
                termsOfServiceUrl = parcel.readString(),
                privacyPolicyUrl = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DrarolioOrganization?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrarolioOrganization> = Creator()
    }
}

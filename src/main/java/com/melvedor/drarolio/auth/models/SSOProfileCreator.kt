package com.melvedor.drarolio.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.melvedor.drarolio.common.types.OrganizationId

/**
 * Reads an [SSOProfile] back in the order [SSOProfile.writeToParcel] wrote it: id, connectionId,
 * domain, a 1/0 flag with the provider's enum name after a 1, then the organization id.
 */
class SSOProfileCreator : Parcelable.Creator<SSOProfile> {

    override fun createFromParcel(parcel: Parcel): SSOProfile =
        SSOProfile(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else SSOProvider.valueOf(parcel.readString()!!),
            OrganizationId.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<SSOProfile?> = arrayOfNulls(size)
}

/*
 * Holds one SSO connection's identifiers and makes it Parcelable by writing each field by hand,
 * while CREATOR does the reading back.
 */
package com.melvedor.drarolio.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.melvedor.drarolio.common.types.OrganizationId

/**
 * Represents an SSO profile containing connection metadata.
 */
data class SSOProfile(
    val id: Int,
    val connectionId: String,
    val domain: String,
    val provider: SSOProvider?,
    val organizationId: OrganizationId,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(connectionId)
        dest.writeString(domain)
        // A 1 or 0 flag goes before the provider name so that a null provider can be told apart.
        // The write order must match what the creator reads.
        if (provider != null) {
            dest.writeInt(1)
            dest.writeString(provider.name)
        } else {
            dest.writeInt(0)
        }
        organizationId.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SSOProfile> = SSOProfileCreator()
    }
}

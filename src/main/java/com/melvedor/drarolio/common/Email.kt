package com.melvedor.drarolio.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A type representing the user's email
 */
@Serializable
@Parcelize
data class Email(override val rawValue: String) : Parcelable, ContactAddress,
    UserIdentifier {
    /**
     * Text after the first "@", e.g. "x@y" gives "y"; without "@" the whole value is returned.
     */
    fun domain(): String {
        return rawValue.substringAfter("@")
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object

}

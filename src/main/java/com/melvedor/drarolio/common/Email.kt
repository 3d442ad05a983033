package com.melvedor.drarolio.common

import android.os.Parcelable
import app.siteid.ValidationError
import arrow.core.Either
import identifiers.parse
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

    companion object {
        /**
         * Reads [rawValue] as an [Email]: it must match the platform's email address pattern, or
         * the result is a [ValidationError] naming the value. The email is given as the
         * [UserIdentifier] it is, so a caller can fall back to another kind of identifier.
         */
        fun from(rawValue: String): Either<ValidationError, UserIdentifier> = parse(rawValue)
    }

}

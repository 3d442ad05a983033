package com.melvedor.drarolio.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Unlike the Int IDs, this value is not validated, so empty strings are accepted.
 */
@Parcelize
@Serializable
@JvmInline
value class UserId(val rawValue: String) : Parcelable {
    /** The id text, as the server and the preferences hold it. */
    val value: String get() = rawValue

    /**
     * Lets parsing helpers be declared as UserId.parse.
     */
    companion object
}

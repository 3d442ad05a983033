package com.melvedor.drarolio.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhoneNumber(
    override val rawValue: String,
    val extension: String? = "",
) : Parcelable, ContactAddress, UserIdentifier {
    /**
     * A null or blank extension gives the bare number; "5551234" with "12" gives "5551234x12".
     */
    fun toStringValue(): String {
        return if (extension.isNullOrBlank()) rawValue
        else rawValue + EXTENSION_SEPARATOR + extension
    }

    companion object {
        private const val EXTENSION_SEPARATOR = "x"

        /** Parses [rawValue] into a phone number, or the validation error that rejects it (see PhoneNumberParser). */
        fun parse(rawValue: String) = app.model.PhoneNumberParser.parse(rawValue)
    }
}

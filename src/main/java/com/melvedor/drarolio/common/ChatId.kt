package com.melvedor.drarolio.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A type representing a chat's id
 */
@Parcelize
@JvmInline
value class ChatId(val rawValue: String) : Parcelable {

    companion object {
        /** [rawValue] as a ChatId, or nothing when the constructor refuses it. */
        fun parse(rawValue: String) = app.model.ChatIdParser.parse(rawValue)

        /** Java callers (the intent-argument readers) box a raw id through this; the result is a [ChatId]. */
        @JvmStatic fun box_impl(rawValue: String): Any = ChatId(rawValue)
    }

    /**
     * Empty or whitespace-only ids throw IllegalArgumentException, so every constructed ChatId
     * holds visible text.
     */
    init {
        if (rawValue.isNullOrBlank()) {
            throw IllegalArgumentException("ChatId cannot be empty")
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

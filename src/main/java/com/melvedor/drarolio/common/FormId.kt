package com.melvedor.drarolio.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A type representing the form's id
 */
@Parcelize
@JvmInline
value class FormId(val rawValue: String) : Parcelable {

    companion object {
        /** Java callers (the intent-argument readers) box a raw id through this; the result is a [FormId]. */
        @JvmStatic fun box_impl(rawValue: String): Any = FormId(rawValue)
    }

    /**
     * Empty or whitespace-only ids throw IllegalArgumentException.
     */
    init {
        if (rawValue.isNullOrBlank()) {
            throw IllegalArgumentException("FormId cannot be empty")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the bare id in string templates instead of "FormId(rawValue=...)".
     */
    override fun toString(): String {
        return rawValue
    }
}

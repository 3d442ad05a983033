/*
 * Holds one contact address of a user, built from AddressDTO through from(), which lowercases the
 * text and turns unknown type or visibility strings into fallback enum values. Identity is based
 * only on the address text. equals, hashCode and areContentsTheSame all follow that rule, so two
 * addresses with different ids or types but the same text count as the same item. validate reports
 * its outcome through errorListener, which the caller sets beforehand.
 */
package com.melvedor.drarolio.users.models

import android.os.Parcelable
import com.melvedor.drarolio.common.types.AddressLabel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.model.DiffableItem
import app.model.ApiError as ErrorMessage
import app.model.IdText
import app.model.SimpleText
import app.visitor.InviteVisitor
import app.visitor.Visitable
import java.util.Locale

@Parcelize
data class Address(
    val id: String,
    val address: String,
    val type: AddressType,
    val label: AddressLabel?,
    val visibility: AddressVisibility,
    val isDirectorySynced: Boolean = false
) : Parcelable, Visitable {

    /**
     * Not parceled, so it is null after unparceling, and copy() also leaves it null because it is
     * declared outside the constructor.
     */
    @IgnoredOnParcel
    var errorListener: ((ErrorMessage) -> Unit)? = null

    /**
     * Returns the same value whatever the visitor is.
     */
    override fun accept(visitor: InviteVisitor): Int {
        return 2131558800
    }

    /**
     * Does nothing when errorListener is null. An IdText error is reported only when the check is
     * not skipped and label is null; otherwise a SimpleText is reported.
     */
    fun validate(shouldSkipLabelCheck: Boolean) {
        if (!shouldSkipLabelCheck && label == null) {
            errorListener?.invoke(IdText(2132017865))
        } else {
            errorListener?.invoke(SimpleText(""))
        }
    }

    /** The label's raw value, or null when there is none: [label] as Java callers read it. */
    fun getLabel_xaLyUBw(): String? = label?.rawValue

    /**
     * For example, ids "a" and "b" with the same address text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is Address && other.address == address
    }

    /**
     * Delegates to equals, so only the address text is compared.
     */
    override fun areContentsTheSame(other: DiffableItem): Boolean {
        return this == other
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    companion object {
        /**
         * The address the server sent; the address text is lowercased with Locale.ENGLISH, so the
         * result does not depend on the device locale.
         */
        fun from(dto: AddressDTO): Address =
            Address(
                dto.id,
                dto.address.lowercase(Locale.ENGLISH),
                AddressType.safeValueOf(dto.type),
                dto.label,
                AddressVisibility.safeValueOf(dto.visibility),
                dto.isDirectorySynced,
            )
    }
}

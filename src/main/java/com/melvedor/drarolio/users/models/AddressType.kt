/*
 * Maps the type strings used on the wire to address types and their icons.
 */
package com.melvedor.drarolio.users.models

import androidx.annotation.DrawableRes
import com.melvedor.drarolio.R

enum class AddressType(
    val type: String,
    @DrawableRes val icon: Int
) {
    DRAROLIO("drarolio", 2131231235),
    PHONE("phoneNumber", R.drawable.ic_call),
    SMS("sms", R.drawable.ic_messages),
    EMAIL("email", R.drawable.ic_email),
    PAGER("pager", R.drawable.ic_alphanumeric),
    ALPHANUMERIC_PAGER("alphanumeric_pager", R.drawable.ic_alphanumeric),
    UNKNOWN_("UNKNOWN_", 0);

    companion object {
        /**
         * Built on first access, keyed by the wire string.
         */
        val map by lazy { buildTypeMap() }

        private fun buildTypeMap(): Map<String, AddressType> {
            return AddressType.values().associateBy { it.type }
        }

        @JvmStatic
        fun safeValueOf(value: String?): AddressType {
            // Null or unmatched strings give UNKNOWN_. For example, "phoneNumber" gives PHONE,
            // while "phone" gives UNKNOWN_.
            return map[value] ?: UNKNOWN_
        }
    }
}

/*
 * Realm object for one address, with Gson names for its JSON fields; addressType turns the stored
 * type string into an enum on every access.
 */
package com.melvedor.drarolio.data.models.local

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DrarolioAddress(
    private var pK: String = "",

    @SerializedName("address")
    var address: String = "",

    @SerializedName("type")
    var type: String = "",
) : RealmObject() {
    val addressType: AddressType
        get() = AddressType.fromString(this.type)

    enum class AddressType(private val value: String) {
        PHONE("phoneNumber"),
        SMS("sms"),
        DRAROLIO("drarolio"),
        PAGER("pager"),
        EMAIL("email"),
        ;

        companion object {
            fun fromString(text: String): AddressType {
                for (type in values()) {
                    // Matches when non-empty text is part of a value, in declaration order:
                    // "phone" gives PHONE because "phoneNumber" contains it, and empty text never
                    // matches.
                    if (text.isNotEmpty() && type.value.contains(text)) {
                        return type
                    }
                }
                // Any text that matches no value falls back to DRAROLIO.
                return DRAROLIO
            }
        }
    }
}

/*
 * Adds a parse function to the AddressType and AddressVisibility companions, each returning its
 * enum's safeValueOf lookup of the raw string.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility

fun AddressType.Companion.parse(rawValue: String): AddressType = safeValueOf(rawValue)

fun AddressVisibility.Companion.parse(rawValue: String): AddressVisibility = safeValueOf(rawValue)

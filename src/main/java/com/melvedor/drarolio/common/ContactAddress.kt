package com.melvedor.drarolio.common

/**
 * An address a user can be reached at; the sealed set is the one ContactAddressSerializer lists.
 */
sealed interface ContactAddress {
    val rawValue: String
}

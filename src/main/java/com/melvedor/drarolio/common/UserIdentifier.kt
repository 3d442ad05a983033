package com.melvedor.drarolio.common

/**
 * A value a user can be identified by; the sealed set is the one UserIdentifierSerializer lists.
 */
sealed interface UserIdentifier {
    val rawValue: String
}

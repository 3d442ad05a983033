/*
 * Names the rules a new password is checked against.
 */
package com.melvedor.drarolio.auth.models

enum class PasswordRequirements {
    EIGHT_CHARACTERS,
    SPECIAL_CHARACTERS,
    BOTH_MATCH,
}

package com.melvedor.drarolio.common

import app.siteid.ValidationError
import arrow.core.Either

/**
 * A user name as the user typed it; the sealed UserIdentifier only admits types of this package.
 */
data class Username(override val rawValue: String) : UserIdentifier {
    companion object {
        /**
         * Reads [rawValue] as a [Username]; an empty or blank value is a [ValidationError]. Empty
         * is checked first, since an empty string is also blank.
         */
        fun from(rawValue: String): Either<ValidationError, Username> = when {
            rawValue.isEmpty() -> Either.Left(ValidationError("Username cannot be empty"))
            rawValue.isBlank() -> Either.Left(ValidationError("Username cannot be blank"))
            else -> Either.Right(Username(rawValue))
        }
    }
}

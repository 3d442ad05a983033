package app.siteid

import arrow.core.Either

@JvmInline
value class Password(val rawValue: String) {
    /** The password text. */
    val value: String get() = rawValue

    companion object {
        /** Reads [rawValue] as a [Password]; a blank value is a [ValidationError]. */
        fun from(rawValue: String): Either<ValidationError, Password> =
            if (rawValue.isBlank()) Either.Left(ValidationError("Password cannot be empty"))
            else Either.Right(Password(rawValue))

        /**
         * Throws [IllegalArgumentException] when [rawValue] is blank.
         */
        fun requireNotEmpty(rawValue: String) {
            // isBlank also rejects whitespace-only input, not just the empty string.
            if (rawValue.isBlank()) throw IllegalArgumentException("Password cannot be empty")
        }
    }
}

package app.siteid

@JvmInline
value class Password(val rawValue: String) {
    /** The password text. */
    val value: String get() = rawValue

    companion object {
        /**
         * Throws [IllegalArgumentException] when [rawValue] is blank.
         */
        fun requireNotEmpty(rawValue: String) {
            // isBlank also rejects whitespace-only input, not just the empty string.
            if (rawValue.isBlank()) throw IllegalArgumentException("Password cannot be empty")
        }
    }
}

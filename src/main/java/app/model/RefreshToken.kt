package app.model

data class RefreshToken(
    val rawValue: String,
) {
    /** The token text, as sent to the refresh call. */
    val value: String get() = rawValue

    /**
     * The empty companion lets extensions be declared on RefreshToken itself.
     */
    companion object
}

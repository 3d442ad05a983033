package app.model

data class RefreshToken(
    val rawValue: String,
) {
    /**
     * The empty companion lets extensions be declared on RefreshToken itself.
     */
    companion object
}

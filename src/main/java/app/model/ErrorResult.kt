package app.model

data class ErrorResult(
    val cause: Throwable,
) : Outcome<Nothing>() {
    /**
     * Prints as Error(...) rather than the class name.
     */
    override fun toString(): String = "Error(cause=$cause)"
}

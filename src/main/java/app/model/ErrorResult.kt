package app.model

data class ErrorResult(
    val cause: Throwable,
) : Outcome<Nothing>() {
    /** The cause, under the name the repositories read it by. */
    val error: Throwable get() = cause

    /**
     * Prints as Error(...) rather than the class name.
     */
    override fun toString(): String = "Error(cause=$cause)"
}

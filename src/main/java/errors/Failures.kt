package errors

/** The workers' name for [leftOf]: Left of a caught throwable, a fatal one being rethrown. */
object Failures {
    fun <A> toLeft(throwable: Throwable, value: A) = leftOf(throwable, value)
}

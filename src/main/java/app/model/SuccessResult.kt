package app.model

data class SuccessResult<out A>(val data: A) : Outcome<A>() {
    /** The data, under the name the repositories read it by. */
    val value: A get() = data

    /**
     * Prints as Success(...) rather than the class name.
     */
    override fun toString(): String = "Success(data=$data)"
}

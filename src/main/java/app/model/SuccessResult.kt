package app.model

data class SuccessResult<out A>(val data: A) : Outcome<A>() {
    /**
     * Prints as Success(...) rather than the class name.
     */
    override fun toString(): String = "Success(data=$data)"
}

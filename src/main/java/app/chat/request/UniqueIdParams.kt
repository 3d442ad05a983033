package app.chat.request

internal data class UniqueIdParams(val uniqueId: String) {
    /**
     * Prints under "Params"; equality compares uniqueId alone.
     */
    override fun toString(): String = "Params(uniqueId=$uniqueId)"
}

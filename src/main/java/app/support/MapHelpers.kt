package app.support

/** Map helpers the note dialog's actions call. */
object MapHelpers {
    /** A map of the one entry [key] to [value] (an analytics event's properties). */
    @JvmStatic
    fun <K, V> mapOfEntry(key: K, value: V): Map<K, V> = mapOf(key to value)
}

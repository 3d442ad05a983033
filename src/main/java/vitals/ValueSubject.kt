package vitals

/**
 * A source of numeric samples (a vital such as the frame deadline or the CPU time) that its
 * listeners follow: [publish] hands a new value to every listener, and a listener added after a
 * value was published gets that last value at once.
 */
internal interface ValueSubject {
    fun addListener(listener: ValueListener)

    fun removeListener(listener: ValueListener)

    fun publish(value: Double)
}

/** Told the running statistics of the values published since it was added. */
internal interface ValueListener {
    fun onValueChanged(info: ValueStats)
}

/**
 * The running count, minimum, maximum and mean of the values a listener was sent. [EMPTY] starts
 * min at the largest and max at the smallest double, so the first value replaces both.
 */
internal data class ValueStats(
    val count: Int,
    val min: Double,
    val max: Double,
    val average: Double
) {
    companion object {
        val EMPTY = ValueStats(0, Double.MAX_VALUE, -Double.MAX_VALUE, 0.0)
    }
}

/*
 * Keeps running statistics of published values for each registered listener. publish stores the
 * latest value and pushes updated stats to every listener; addListener starts a listener from
 * fresh stats and replays the latest value if there is one.
 */
package vitals

internal class ValueTracker : ValueSubject {

    /**
     * NaN means nothing has been published yet, so addListener skips the replay.
     */
    private var lastValue: Double = Double.NaN
    private val listeners = mutableMapOf<ValueListener, ValueStats>()

    // region ValueSubject

    override fun removeListener(listener: ValueListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    override fun publish(value: Double) {
        lastValue = value
        synchronized(listeners) {
            // notifyListener locks listeners again here; JVM monitors are reentrant, so the thread
            // already holding the lock proceeds.
            listeners.keys.forEach { listener ->
                notifyListener(listener, value)
            }
        }
    }

    override fun addListener(listener: ValueListener) {
        val value = lastValue
        synchronized(listeners) {
            // Re-adding a known listener resets its stats to EMPTY.
            listeners[listener] = ValueStats.EMPTY
        }
        if (!value.isNaN()) {
            notifyListener(listener, value)
        }
    }

    // endregion

    // region Internal

    private fun notifyListener(listener: ValueListener, value: Double) {
        val previousValues = listeners[listener] ?: ValueStats.EMPTY
        val count = previousValues.count + 1
        // Running mean: with 2 earlier values averaging 3 and a new value of 6, count becomes 3
        // and the average is (2 * 3 + 6) / 3 = 4.
        val average =
            (previousValues.count * previousValues.average + value) / count
        val valueStats = ValueStats(
            count = count,
            min = minOf(value, previousValues.min),
            max = maxOf(value, previousValues.max),
            average = average
        )
        listener.onValueChanged(valueStats)
        synchronized(listeners) {
            listeners[listener] = valueStats
        }
    }

    // endregion
}

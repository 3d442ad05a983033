package vitals

/**
 * Drops every value and listener, so no listener is ever called back.
 */
internal class NoOpValueTracker : ValueSubject {

    // region ValueSubject

    override fun removeListener(listener: ValueListener) {
        // No-op
    }

    override fun publish(value: Double) {
        // No-op
    }

    override fun addListener(listener: ValueListener) {
        // No-op
    }

    // endregion
}

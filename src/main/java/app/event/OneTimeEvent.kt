package app.event

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A value a screen state hands out once: [content] marks it handled, and observers skip an event
 * whose [hasBeenHandled] is set, so a re-emitted state does not act on it again.
 */
class OneTimeEvent<out T>(private val value: T) {

    val hasBeenHandled = AtomicBoolean(false)

    /** The value, marking the event handled. */
    fun content(): T {
        hasBeenHandled.set(true)
        return value
    }
}

package events

/**
 * A value meant for one consumer: [getContentIfNotHandled] hands it out once, [peekContent]
 * reads it any time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

package app.flow.dispatch

import kotlinx.coroutines.flow.MutableStateFlow

// The members CallbackHandler calls under the names its branches use.

/**
 * Sets the flow's value (the state flow's updateState under its minified name): a null [expected]
 * sets [value] whatever the current one; otherwise only while the value equals [expected].
 */
internal fun <T> MutableStateFlow<T>.l(expected: T?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

package com.melvedor.drarolio.ui.oncall

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Events a row's click handler posts outside a coroutine: [emit] hands the value on at once (one
 * slot, the oldest dropped), and the screen collects [flow]. With no collector the value is lost.
 */
class ClickEvents<T> {
    private val events = MutableSharedFlow<T>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val flow: SharedFlow<T> = events.asSharedFlow()

    fun emit(value: T) {
        events.tryEmit(value)
    }

    /** The same as [emit], under the name the data-binding click handlers use. */
    fun setValue(value: T) = emit(value)
}

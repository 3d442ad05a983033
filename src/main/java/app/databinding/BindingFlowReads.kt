package app.databinding

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow's backing state flow, under the name the generated bindings read its value through. */
val <T> StateFlow<T>.j: StateFlow<T>
    get() = this

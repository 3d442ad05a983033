package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into [block] while [owner] is at least CREATED; see [Flow.collectWhenCreated]. */
fun <T> collectWhenCreated(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit) {
    owner.repeatWhenCreated { flow.collect { block(it) } }
}

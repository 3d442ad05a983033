package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Hands each value of this flow to [onChanged] while [owner] is started, as LiveData.observe does.
 */
fun <T> Flow<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit) =
    collectWhenStarted(owner) { onChanged(it) }

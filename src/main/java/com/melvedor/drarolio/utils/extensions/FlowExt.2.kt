package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.NotificationBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collection is cancelled below STARTED and restarts from the beginning when STARTED again.
 */
fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, collector: FlowCollector<T>) {
    owner.repeatWhenStarted { this@collectWhenStarted.collect(collector) }
}

/**
 * Uses CREATED, so collection keeps running while the activity is stopped.
 */
fun <T> Flow<T>.collectWhenCreated(activity: NotificationBaseActivity, collector: FlowCollector<T>) {
    repeatWhenCreated(activity) { this@collectWhenCreated.collect(collector) }
}

/**
 * Conflated: a slow collector sees only the newest destination. The listener is removed when
 * collection ends.
 */
fun NavController.destinationChangedEvents(): Flow<NavDestination> =
    callbackFlow {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            trySend(destination)
        }
        addOnDestinationChangedListener(listener)
        awaitClose { removeOnDestinationChangedListener(listener) }
    }.conflate()

fun RecyclerView.Adapter<*>.itemRangeInsertedFlow(): Flow<Int> = callbackFlow {
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only positionStart is emitted; itemCount is ignored, and trySend drops values the
            // channel cannot take.
            trySend(positionStart)
        }
    }
    registerAdapterDataObserver(observer)
    awaitClose { unregisterAdapterDataObserver(observer) }
}

fun LifecycleOwner.repeatWhenStarted(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job =
    lifecycleScope.launch(context) {
        // repeatOnLifecycle returns only once the owner is destroyed.
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

fun repeatWhenCreated(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }
}

/*
 * Bind flow collection to an owner's lifecycle and turn callbacks into flows. The collect helpers
 * launch in lifecycleScope and run inside repeatOnLifecycle, so collection stops when the owner
 * drops below the target state. The callback flows register a listener when collection starts,
 * push values with trySend, and unregister in awaitClose once the collector is cancelled.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.RecyclerView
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
 * With CREATED the block starts once the owner is created and is cancelled only on destruction, so
 * it normally runs a single time.
 */
fun <T> Flow<T>.collectWhenCreated(owner: LifecycleOwner, flowCollector: FlowCollector<T>) {
	owner.repeatWhenCreated { collect(flowCollector) }
}

fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, flowCollector: FlowCollector<T>) {
	owner.repeatWhenStarted { collect(flowCollector) }
}

/**
 * The extension form compiles to a static method with the same parameters, so this top-level form
 * needs its own JVM name.
 */
@JvmName("collectWhenStartedFor")
fun <T> collectWhenStarted(flow: Flow<T>, owner: LifecycleOwner, flowCollector: FlowCollector<T>) =
	flow.collectWhenStarted(owner, flowCollector)

/**
 * trySend never suspends the listener; with conflate, a slow collector sees only the latest
 * destination.
 */
fun NavController.destinationChangedEvents(): Flow<NavDestination> = callbackFlow {
	val navListener = NavController.OnDestinationChangedListener { _, destination, _ -> trySend(destination) }
	addOnDestinationChangedListener(navListener)

	awaitClose { removeOnDestinationChangedListener(navListener) }
}.conflate()

/**
 * Only insertions are reported, as the start position; itemCount and other adapter changes are
 * dropped.
 */
fun RecyclerView.Adapter<*>.itemRangeInsertedFlow(): Flow<Int> = callbackFlow {
	val observer = object : RecyclerView.AdapterDataObserver() {
		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
			trySend(positionStart)
		}
	}
	registerAdapterDataObserver(observer)

	awaitClose { unregisterAdapterDataObserver(observer) }
}

/**
 * Unlike repeatWhenStarted, this returns no Job, so the launch can only end with the lifecycle
 * scope.
 */
fun LifecycleOwner.repeatWhenCreated(block: suspend CoroutineScope.() -> Unit) {
	lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED, block) }
}

fun LifecycleOwner.repeatWhenStarted(
	context: CoroutineContext = EmptyCoroutineContext,
	block: suspend CoroutineScope.() -> Unit
): Job =
	// The block is cancelled on stop and started again from the beginning on each start, so a
	// collection restarts rather than resumes; repeatOnLifecycle returns only once the owner is destroyed.
	lifecycleScope.launch(context) { repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/**
 * [repeatWhenStarted] with its default (empty) coroutine context.
 */
fun LifecycleOwner.repeatWhenStartedDefault(block: suspend CoroutineScope.() -> Unit): Job =
	repeatWhenStarted(EmptyCoroutineContext, block)

/**
 * Renamed on the JVM for the same signature clash as the extension it wraps.
 */
@JvmName("repeatWhenStartedDefaultFor")
fun repeatWhenStartedDefault(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
	owner.repeatWhenStartedDefault(block)

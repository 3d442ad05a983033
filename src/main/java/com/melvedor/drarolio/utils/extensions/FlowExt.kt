package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectWhenCreated(owner: LifecycleOwner, flowCollector: FlowCollector<T>) {
	owner.repeatWhenCreated { collect(flowCollector) }
}

fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, flowCollector: FlowCollector<T>) {
	owner.repeatWhenStarted { collect(flowCollector) }
}

fun NavHostController.destinationChangedEvents(): Flow<NavDestination> = callbackFlow {
	// trySend does not suspend inside the listener; if the flow's buffer is full, the destination
	// is dropped instead of holding up navigation.
	val navListener = NavController.OnDestinationChangedListener { _, destination, _ -> trySend(destination) }
	addOnDestinationChangedListener(navListener)

	// The listener stays registered until the collector cancels.
	awaitClose { removeOnDestinationChangedListener(navListener) }
}

fun RecyclerView.Adapter<*>.itemRangeInsertedFlow(): Flow<Unit> = callbackFlow {
	val observer = object : RecyclerView.AdapterDataObserver() {
		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
			// Only signals that an insert happened; positionStart and itemCount are not passed on.
			trySend(Unit)
		}
	}
	registerAdapterDataObserver(observer)

	awaitClose { unregisterAdapterDataObserver(observer) }
}

fun LifecycleOwner.repeatWhenCreated(block: suspend CoroutineScope.() -> Unit) {
	lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED, block) }
}

fun LifecycleOwner.repeatWhenStarted(block: suspend CoroutineScope.() -> Unit) {
	// The block is cancelled on stop and started again from the beginning on each start, so a
	// collection restarts rather than resumes.
	lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

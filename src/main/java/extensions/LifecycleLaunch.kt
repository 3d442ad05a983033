package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches [block] in this owner's lifecycle scope, running it each time the owner reaches STARTED
 * and cancelling it when the owner falls below STARTED.
 */
fun LifecycleOwner.launchOnLifecycle(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch(context) {
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

/** [launchOnLifecycle] on [owner]. */
fun launchWithLifecycle(
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = owner.launchOnLifecycle(context, block)


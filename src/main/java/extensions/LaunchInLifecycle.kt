package extensions

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** [launchOnLifecycle] under the name the department screen calls: [block] runs each time the owner is STARTED. */
fun LifecycleOwner.launchInLifecycle(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchOnLifecycle(context, block)

/** [launchOnLifecycle] under the name the home screen calls for its collectors: [block] runs each time the owner is STARTED. */
fun LifecycleOwner.collectWithLifecycle(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchOnLifecycle(context, block)

/** [launchOnLifecycle] under the name the home screen calls: [block] runs each time the owner is STARTED. */
fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block = block)

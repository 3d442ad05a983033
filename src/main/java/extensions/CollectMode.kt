package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Launches [block] once in this owner's lifecycle scope with [context]; it is cancelled when the
 * owner is destroyed. The block itself decides in which lifecycle states it collects.
 */
fun LifecycleOwner.collectMode(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(context, block = block)

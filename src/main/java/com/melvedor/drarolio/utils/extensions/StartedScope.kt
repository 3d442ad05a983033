package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] each time the owner starts, cancelled on stop: [repeatWhenStartedDefault] under the edit screen's name. */
fun LifecycleOwner.withStartedScope(block: suspend CoroutineScope.() -> Unit): Job = repeatWhenStartedDefault(block)

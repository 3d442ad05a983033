/*
 * Lifecycle observer assembled from optional per-event lambdas: create, start, stop and destroy
 * each call their lambda with the owner, while pause and resume keep the default behavior. Every
 * lambda defaults to an empty one, so callers pass only the events they care about.
 */
package com.melvedor.drarolio.ui.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleListener(
    val whenCreated: (LifecycleOwner) -> Unit = {},
    val whenStarted: (LifecycleOwner) -> Unit = {},
    val whenStopped: (LifecycleOwner) -> Unit = {},
    val whenDestroyed: (LifecycleOwner) -> Unit = {},
) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        whenCreated(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        whenDestroyed(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        whenStarted(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        whenStopped(owner)
    }
}

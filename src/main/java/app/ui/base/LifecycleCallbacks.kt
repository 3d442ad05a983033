package app.ui.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer that runs [whenStarted] on start and [whenStopped] on stop; every other event
 * does nothing.
 */
class LifecycleCallbacks(
    private val whenStarted: (LifecycleOwner) -> Any? = {},
    private val whenStopped: (LifecycleOwner) -> Any? = {},
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        whenStarted(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        whenStopped(owner)
    }
}

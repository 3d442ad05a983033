package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer of the process lifecycle that runs [onCreate], [onResume] and [onPause] on those
 * events; every other event does nothing.
 */
class ProcessLifecycleCallbacks(
    private val onCreate: () -> Unit = {},
    private val onResume: () -> Unit = {},
    private val onPause: () -> Unit = {},
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        onCreate()
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause()
    }
}

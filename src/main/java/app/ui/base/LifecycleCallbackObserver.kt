package app.ui.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer that calls [callback] on destroy or pause.
 */
class LifecycleCallbackObserver(
    private val callback: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * The callback can run twice, on pause and again on destroy, so it must tolerate repeated
     * calls.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        callback()
    }

    override fun onPause(owner: LifecycleOwner) {
        callback()
    }
}

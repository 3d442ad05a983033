/*
 * Lifecycle observer that runs its callback on pause and on destroy, while create, start, resume
 * and stop only defer to the default implementations.
 */
package com.melvedor.drarolio.ui.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogLifecycleObserver(val callback: () -> Unit) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // An owner moving from resumed to destroyed is paused first, so the callback runs twice
        // and must tolerate repeat calls.
        callback()
    }

    override fun onPause(owner: LifecycleOwner) {
        callback()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}

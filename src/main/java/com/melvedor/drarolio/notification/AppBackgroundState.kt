package com.melvedor.drarolio.notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.melvedor.drarolio.MelveDor

/** True while no activity of the app is started (the process lifecycle is below STARTED). */
val MelveDor.Companion.isInBackground: Boolean
    get() = !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

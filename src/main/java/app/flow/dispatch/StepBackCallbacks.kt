package app.flow.dispatch

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Adds a back callback that hands itself to [onBack] while [owner] is at least STARTED (androidx
 * addCallback); the template steps pass their shared one-argument callbacks here.
 */
fun OnBackPressedDispatcher.addBackCallback(
    owner: LifecycleOwner,
    onBack: (OnBackPressedCallback) -> Any?,
): OnBackPressedCallback = addCallback(owner) { onBack(this) }

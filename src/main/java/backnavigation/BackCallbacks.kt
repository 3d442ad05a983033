package backnavigation

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import U1.addBackCallback as addOwnedBackCallback

/** Runs [onBack] on back presses through [dispatcher] while [owner] is at least started; see [U1.addBackCallback]. */
fun addBackCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, onBack: () -> Unit): OnBackPressedCallback =
    dispatcher.addOwnedBackCallback(owner, onBack)

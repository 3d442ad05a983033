package navigation

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import U1.addBackCallback as addOwnedBackCallback

/** Runs [onBack] on back presses while [owner] is at least started; see [U1.addBackCallback]. */
fun OnBackPressedDispatcher.addBackCallback(owner: LifecycleOwner, onBack: () -> Unit): OnBackPressedCallback =
    addOwnedBackCallback(owner, onBack)

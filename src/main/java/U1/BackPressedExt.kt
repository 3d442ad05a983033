package U1

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onBack] on every back press while [owner] is at least started; the callback goes away
 * with the owner.
 */
fun OnBackPressedDispatcher.addBackCallback(owner: LifecycleOwner, onBack: () -> Unit): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    }
    addCallback(owner, callback)
    return callback
}

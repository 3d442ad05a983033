package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.util.findNavController
import U1.addBackCallback as addOwnedBackCallback

/** Runs [onBack] on back presses while [owner] is at least started; see [U1.addBackCallback]. */
fun OnBackPressedDispatcher.addBackCallback(owner: LifecycleOwner, onBack: () -> Unit): OnBackPressedCallback =
    addOwnedBackCallback(owner, onBack)

/**
 * Adds the screen's own [callback] to the host activity's back dispatcher for [owner], above a
 * callback that runs [onBack] on the back press leaving the screen and then hands that press on
 * (it disables itself and dispatches it again, as chatsettings.FenreDorCallback does), so the
 * screen still closes. Returns the screen's NavController, or null when it has none.
 */
fun Fragment.addBackCallback(callback: OnBackPressedCallback, owner: LifecycleOwner, onBack: () -> Unit): NavController? {
    val dispatcher = requireActivity().onBackPressedDispatcher
    dispatcher.addCallback(owner) {
        onBack()
        isEnabled = false
        dispatcher.onBackPressed()
    }
    dispatcher.addCallback(owner, callback)
    return runCatching { findNavController() }.getOrNull()
}

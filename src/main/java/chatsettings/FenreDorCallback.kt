package chatsettings

import androidx.activity.OnBackPressedCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorFragment

/**
 * One class serves several callbacks, and kind picks the branch. Kinds 0 and 1 both expect a
 * MaterialDialog and resync the notification switch. Any other kind expects an
 * OnBackPressedCallback.
 */
class FenreDorCallback(private val kind: Int, private val fragment: FenreDorFragment) : (Any?) -> Unit {
    /** The screen's dialogs pass the screen first, then the kind. */
    constructor(fragment: FenreDorFragment, kind: Int) : this(kind, fragment)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // If another value type is passed for this kind, the cast throws
                // ClassCastException.
                value as MaterialDialog
                fragment.viewModel.syncNotificationSwitcher()
            }
            1 -> {
                value as MaterialDialog
                fragment.viewModel.syncNotificationSwitcher()
            }
            else -> {
                value as OnBackPressedCallback
                // Disable the fragment's own callback, then let the dispatcher handle the back press
                val backPressedCallback = fragment.onBackPressedCallback
                // Disabling it through isEnabled also tells the dispatcher.
                backPressedCallback.isEnabled = false
                val dispatcher = fragment.onBackPressedDispatcher
                dispatcher.onBackPressed()
            }
        }
    }
}

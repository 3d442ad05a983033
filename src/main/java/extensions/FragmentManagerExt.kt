package extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows [dialog] tagged with its simple class name. With [allowStateLoss] the transaction is
 * committed even after the host saved its state.
 */
fun FragmentManager.showFragment(dialog: DialogFragment, allowStateLoss: Boolean) {
    val tag = dialog.javaClass.simpleName
    if (allowStateLoss) {
        beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    } else {
        dialog.show(this, tag)
    }
}

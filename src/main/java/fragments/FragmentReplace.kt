package fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.replaceFragment as replaceDialogFragment

/**
 * [app.util.replaceFragment] under the package the profile notes screen imports it from.
 */
fun FragmentManager.replaceFragment(fragment: DialogFragment, isToAnimate: Boolean = true) =
    replaceDialogFragment(fragment, isToAnimate)

package app.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Shows [fragment] in place of a dialog of the same class this manager already shows: both go
 * under the class's simple name as tag, and the old one is removed in the same transaction.
 * [isToAnimate] fades the change in.
 */
fun FragmentManager.replaceFragment(fragment: DialogFragment, isToAnimate: Boolean = true) {
    val tag = fragment.javaClass.simpleName
    val transaction = beginTransaction()
    findFragmentByTag(tag)?.let { transaction.remove(it) }
    if (isToAnimate) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    }
    fragment.show(transaction, tag)
}

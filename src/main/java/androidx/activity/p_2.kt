package androidx.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Host lookups of the sign-up screens.
 */
object p_2 {
    /** The activity [fragment] is attached to; throws when it is not attached. */
    @JvmStatic
    fun h(fragment: Fragment): FragmentActivity = fragment.requireActivity()
}

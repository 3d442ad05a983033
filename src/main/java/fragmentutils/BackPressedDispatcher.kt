package fragmentutils

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment

/** The back-press dispatcher of [fragment]'s activity; the fragment must be attached. */
fun getBackPressedDispatcher(fragment: Fragment): OnBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher

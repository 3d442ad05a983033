package fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment

/** The back-press dispatcher of the fragment's activity; the fragment must be attached. */
fun Fragment.backPressedDispatcher(): OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher

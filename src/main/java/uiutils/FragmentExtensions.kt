package uiutils

import android.content.Context
import android.util.TypedValue
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment

/** The back-press dispatcher of the activity this fragment is attached to. */
val Fragment.onBackPressedDispatcher: OnBackPressedDispatcher
    get() = requireActivity().onBackPressedDispatcher

/** [sp] scaled pixels in pixels, with the user's font scale applied. */
fun Context.spToPx(sp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)

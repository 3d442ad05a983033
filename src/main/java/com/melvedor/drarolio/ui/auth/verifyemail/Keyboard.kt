package com.melvedor.drarolio.ui.auth.verifyemail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.util.ClickUtils

/** Hides the soft keyboard shown for [view]. */
internal fun Activity.hideKeyboard(view: View) = ClickUtils.hideKeyboard(view)

/** Hides the soft keyboard shown for this fragment's view, if it has one. */
internal fun Fragment.hideKeyboard() {
    view?.let { ClickUtils.hideKeyboard(it) }
}

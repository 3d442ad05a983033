package com.melvedor.drarolio.ui.auth.password

import android.view.View
import androidx.fragment.app.Fragment
import app.util.ClickUtils

/** Hides the soft keyboard shown for [view]. */
internal fun Fragment.hideKeyboard(view: View) = ClickUtils.hideKeyboard(view)

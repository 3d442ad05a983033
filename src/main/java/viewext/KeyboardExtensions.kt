package viewext

import android.view.View
import app.util.ClickUtils

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = ClickUtils.hideKeyboard(this)

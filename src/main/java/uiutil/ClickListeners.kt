package uiutil

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on every click of this view. */
fun View.setClickListeners(listener: (View) -> Unit) = ClickUtils.setClickListener(this, listener)

package app.extensions

import android.view.View
import app.util.ClickUtils

/** Runs [action] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.onSafeClick(action: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, action)

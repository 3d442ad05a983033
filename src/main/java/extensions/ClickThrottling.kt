package extensions

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.throttleClicks(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

/** Runs [listener] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.setOnSingleClickListener(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

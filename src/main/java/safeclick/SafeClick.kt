package safeclick

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view, ignoring clicks that follow the previous one too quickly. */
fun View.setSafeClickListener(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

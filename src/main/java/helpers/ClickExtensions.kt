package helpers

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view, dropping a click that follows the previous one too quickly. */
fun View.setDebouncedClick(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

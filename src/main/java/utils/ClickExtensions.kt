/*
 * Registers a click listener on a view by passing both to ClickUtils.setClickListener.
 */
package utils

import android.view.View
import app.util.ClickUtils

fun View.setClickListener(listener: (View) -> Any?) = ClickUtils.setClickListener(this, listener)

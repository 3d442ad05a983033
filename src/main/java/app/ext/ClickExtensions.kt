/*
 * Attaches a click listener to a view through ClickUtils.setOnClick.
 */
package app.ext

import android.view.View
import app.util.ClickUtils

fun View.click(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

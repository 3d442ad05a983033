/*
 * Gives any View an onClick call that passes its listener to ClickUtils.setOnClick.
 */
package app.models

import android.view.View
import app.util.ClickUtils

fun View.onClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

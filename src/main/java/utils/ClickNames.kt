package utils

import android.view.View
import app.util.ClickUtils

/** [app.ext.click] under the package the chat list header imports it from. */
fun View.click(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

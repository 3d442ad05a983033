package app.extensions

import android.view.View
import app.util.ClickUtils

/** [app.ext.click] under the package the chat bubble holders import it from. */
fun View.click(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

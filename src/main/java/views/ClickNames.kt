package views

import android.view.View
import app.util.ClickUtils

/** [app.ext.click] under the package the join screen imports it from. */
fun View.click(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

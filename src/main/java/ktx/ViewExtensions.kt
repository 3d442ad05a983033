package ktx

import android.view.View
import app.util.DrawableAdapters

/** Gone when [condition] holds, visible otherwise. */
fun View.goneIf(condition: Boolean) = DrawableAdapters.setVisible(this, !condition)

/** Visible when [condition] holds, gone otherwise. */
fun View.showIf(condition: Boolean) = DrawableAdapters.setVisible(this, condition)

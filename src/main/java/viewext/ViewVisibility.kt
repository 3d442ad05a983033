package viewext

import android.view.View
import views.hide as hideView

/** Takes the view out of the layout (GONE); the same as views.hide, for callers importing viewext. */
fun View.hide() = hideView()

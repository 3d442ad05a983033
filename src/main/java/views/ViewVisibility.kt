package views

import android.view.View

/** Takes the view out of the layout (GONE), as the error labels are when their error clears. */
fun View.hide() {
    visibility = View.GONE
}

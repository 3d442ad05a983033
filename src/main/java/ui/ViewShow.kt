package ui

import android.view.View

/** Puts the view back in the layout (VISIBLE), as an error label is when its error arrives. */
fun View.show() {
    visibility = View.VISIBLE
}

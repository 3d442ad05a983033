package ui

import android.view.View

/** Shows and hides the verification screens' views (the error labels). */
object ViewVisibility {
    /** Makes [view] VISIBLE. */
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Takes [view] out of the layout (GONE). */
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

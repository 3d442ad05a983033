package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A view binding of a layout with no named children (the calendar's weekday header is kind 26): [root] is the
 * inflated root and [view] the view the holder reads, most often the same one.
 */
class BindingHolder(val kind: Int, private val rootView: View, val view: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

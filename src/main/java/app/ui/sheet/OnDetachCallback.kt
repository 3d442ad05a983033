package app.ui.sheet

import android.view.View

/**
 * Listens for when the view is detached from the window and executes the
 * [callback] action when detached.
 */
class OnDetachCallback(
    private val view: View,
    private val callback: (View) -> Unit,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        // Unregisters first so the callback fires only once per attach, even if it throws.
        view.removeOnAttachStateChangeListener(this)
        callback.invoke(v)
    }
}

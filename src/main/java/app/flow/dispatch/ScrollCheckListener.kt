/*
 * A one-shot layout listener: on the first layout change it unregisters itself, asks the fragment
 * whether its content can scroll and logs the answer.
 */
package app.flow.dispatch

import android.view.View
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateInstructionsFragment

class ScrollCheckListener(
    private val listener: MessageTemplateInstructionsFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        left1: Int,
        top1: Int,
        right1: Int,
        bottom1: Int
    ) {
        // Removing the listener first makes the check run only once.
        view.removeOnLayoutChangeListener(this)
        val canScroll: Boolean = listener.isContentScrollable()
        listener.logger.debug("canScroll: $canScroll")
    }
}

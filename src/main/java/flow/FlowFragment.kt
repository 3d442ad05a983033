/*
 * Base fragment for a page in a FlowActivity's view pager. It moves the pager forward or finishes
 * the activity, and it shows or hides the activity's loading overlay. The host is stored as a
 * FlowListener on attach and dropped on detach.
 */
package flow

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.melvedor.drarolio.shared.FlowActivity

open class FlowFragment : Fragment() {
    var listener: FlowListener? = null

    /**
     * pageIndex acts as the page count. With 3 pages, advancing from item 2 finishes with
     * RESULT_OK; from item 0 it moves to item 1 and sets progress to 2, the one-based number of
     * the new page.
     */
    fun advance() {
        val fl = listener as FlowActivity? ?: return
        val idx = fl.binding.viewPager.currentItem
        if (idx == fl.pageIndex - 1) {
            fl.setResult(Activity.RESULT_OK)
            fl.finish()
        } else {
            fl.binding.viewPager.currentItem = idx + 1
            fl.binding.progressBar.setProgress(idx + 2)
            fl.updateTitle()
        }
    }

    open fun showOverlay() {
        val fl = activity as FlowActivity? ?: return
        (fl.binding.loadingLayout.overlay as FrameLayout).visibility = View.VISIBLE
        (fl.binding.loadingLayout.overlay as FrameLayout).bringToFront()
    }

    open fun hideOverlay() {
        val fl = activity as FlowActivity? ?: return
        (fl.binding.loadingLayout.overlay as FrameLayout).visibility = View.GONE
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a FlowListener fails here, at attach, rather than later inside
        // advance.
        listener = context as? FlowListener
            ?: throw RuntimeException("$context must implement Flow Listener")
    }

    final override fun onDetach() {
        super.onDetach()
        // After detach, advance returns without doing anything.
        listener = null
    }
}

/*
 * A single RecyclerView scroll listener whose integer kind decides which screen it updates. On
 * every callback, target is cast to that screen's type, so a target that does not match its kind
 * throws ClassCastException at the first event. Kind 2 marks user drags on a department calendar.
 * Kinds 3, 4 and 6 publish whether the list has left its top. Kind 5 shows or hides a message
 * screen's scroll-to-bottom control.
 */
package app.scroll

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragment

/**
 * Scroll listener shared by several screens; [kind] selects the behaviour for [target].
 */
class ScrollListener(
    val target: Any,
    val kind: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Only kind 2 acts on state changes. Kinds 3–6 act in onScrolled, and any other kind does
     * nothing; the library kinds 0, 1, 7 and 8 stand in ScrollListenerInternals.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(kind) {
            2 -> {
                val calendar = target as DepartmentCalendarActivity
                calendar.logger.log("calendarScrollListener [0-IDLE, 1-DRAGGING, 2-SETTLING] : $newState")
                // State 1 is a drag by the user. This class only ever sets isUserScrolling to true
                // and never sets it back.
                if (newState == 1) {
                    calendar.isUserScrolling = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            3 -> {
                // canScrollVertically(-1) is true once content lies above the viewport, so the
                // value is false at the very top. It is written again on every scroll event.
                val hasScrolledFromTop =
                    recyclerView.canScrollVertically(-1)
                (target as OldProfileFragment).viewModel
                    .isScrolling.value = hasScrolledFromTop
            }
            4 -> {
                val hasScrolledFromTop =
                    recyclerView.canScrollVertically(-1)
                (target as ProfileAboutFragment).viewModel
                    .isScrolling.value = hasScrolledFromTop
            }
            5 -> {
                // Direction 1 checks downward, so false means the list has reached its bottom.
                val canScrollVertically =
                    recyclerView.canScrollVertically(1)
                val messageFragment =
                    target as MessageFragment
                        messageFragment.viewModel
                            .canScrollVertically
                            .value = canScrollVertically
                // True when the first fully visible item is at position 5 or later. A result of
                // -1, meaning no item is fully visible, counts as false.
                val hasNotBeganScrollingBack =
                    messageFragment.listLayoutManager.findFirstCompletelyVisibleItemPosition() > 4
                // At the bottom the control is hidden. Away from the bottom it is shown only past
                // the threshold, and otherwise the value is left unchanged. For example, if the
                // first fully visible item is at position 2 and the list is not at the bottom,
                // neither branch runs.
                if (!canScrollVertically) {
                    messageFragment.viewModel.showScrollToBottom.value = false
                } else if (hasNotBeganScrollingBack) {
                    messageFragment.viewModel.showScrollToBottom.value = true
                }
            }
            6 -> {
                val hasScrolledFromTop =
                    recyclerView.canScrollVertically(-1)
                (target as MessageTemplateListFragment).fragmentViewModel
                    .isScrolling.value = hasScrolledFromTop
            }
        }
    }
}

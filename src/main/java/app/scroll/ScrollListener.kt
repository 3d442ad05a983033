package app.scroll

import Ea.a_2
import android.view.Gravity
import androidx.recyclerview.widget.FastScroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragment
import com.kizitonwose.calendarview.CalendarView
import com.wdullaer.materialdatetimepicker.date.b_2
import com.wdullaer.materialdatetimepicker.date.c_2
import kotlin.math.min

/**
 * Scroll listener shared by several screens; [kind] selects the behaviour for [target].
 */
class ScrollListener(
    val target: Any,
    val kind: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Only kinds 0–2 act on state changes. Kinds 3–8 act in onScrolled, and any other kind does
     * nothing.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(kind) {
            0 -> {
                // 0 is the idle state, as the kind 2 log text lists.
                if(newState == 0) {
                    CalendarView.s(target as CalendarView).f()
                }
            }
            1 -> {
                val snapHelper = target as a_2
                if (newState == 0 && snapHelper.g != null) {
                    val layoutManager = recyclerView.layoutManager
                    // position of the item the list snapped to, or -1
                    val snapPosition =
                        if (layoutManager is LinearLayoutManager) {
                            // Start/top gravity uses the first fully visible item, end/bottom the
                            // last. Either gives -1 when no item is fully visible, which skips the
                            // callback.
                            when (snapHelper.e) {
                                Gravity.START, Gravity.TOP ->
                                    layoutManager.findFirstCompletelyVisibleItemPosition()
                                Gravity.END, Gravity.BOTTOM ->
                                    layoutManager.findLastCompletelyVisibleItemPosition()
                                else -> -1
                            }
                        } else {
                            -1
                        }
                    if (snapPosition != -1) {
                        val pageListener = (snapHelper.g.k as c_2).m
                        if (pageListener != null) {
                            (pageListener as b_2).a(snapPosition)
                        }
                    }
                }
            }
            2 -> {
                val calendar = target as DepartmentCalendarActivity
                calendar.logger.log("calendarScrollListener [0-IDLE, 1-DRAGGING, 2-SETTLING] : $newState")
                // 1 is dragging. This listener only ever sets the flag to true.
                if (newState == 1) {
                    calendar.isUserScrolling = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            3 -> {
                // canScrollVertically(-1) is true once the list has moved away from the top.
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
                // canScrollVertically(1) is false only at the bottom.
                val canScrollVertically =
                    recyclerView.canScrollVertically(1)
                val messageFragment =
                    target as MessageFragment
                        messageFragment.viewModel
                            .canScrollVertically
                            .value = canScrollVertically
                val hasNotBeganScrollingBack =
                    messageFragment.listLayoutManager.findFirstCompletelyVisibleItemPosition() > 4
                // At the bottom the button hides. Away from it, it shows only once the first fully
                // visible item is past position 4, and otherwise keeps its current value.
                if (!canScrollVertically) {
                    messageFragment.viewModel.showScrollToBottom.value = false
                } else if (hasNotBeganScrollingBack) {
                    messageFragment.viewModel.showScrollToBottom.value = true
                }
            }
            6 -> {
                val hasScrolledFromTop =
                    recyclerView.canScrollVertically(-1)
                (target as MessageTemplateListFragment).viewModel
                    .isScrolling.value = hasScrolledFromTop
            }
            8 -> {
                val dialogRecyclerView = (target as DialogRecyclerView)
                dialogRecyclerView.r()
            }
            7 -> {
                // keep the fast scroller thumbs in sync with the scroll offset
                val scrollX : Int =
                    recyclerView.computeHorizontalScrollOffset()
                val scrollY: Int =
                    recyclerView.computeVerticalScrollOffset()
                (target as FastScroller).apply {
                    val verticalRange = mRecyclerView.computeVerticalScrollRange()
                    // A bar is needed when content exceeds the view and the view is at least
                    // mScrollbarMinimumRange long. Then the range is larger than the view size, so
                    // the divisions below never divide by zero for a nonnegative size.
                    mNeedVerticalScrollbar = verticalRange -
                            mRecyclerViewHeight > 0 && mRecyclerViewHeight >= mScrollbarMinimumRange
                    val horizontalRange = mRecyclerView.computeHorizontalScrollRange()
                    mNeedHorizontalScrollbar = horizontalRange -
                            mRecyclerViewWidth > 0 && mRecyclerViewWidth >= mScrollbarMinimumRange
                    if (!mNeedVerticalScrollbar && !mNeedHorizontalScrollbar) { // no scroll
                        if (mState != 0) {
                            setState(0)
                        }
                    } else {
                        if (mNeedVerticalScrollbar) {
                            // update vertical thumb
                            mVerticalThumbCenterY = (mRecyclerViewHeight.toFloat() *
                                    (scrollY.toFloat() + mRecyclerViewHeight / 2f)
                                    / verticalRange).toInt()
                            mVerticalThumbHeight = min(
                                mRecyclerViewHeight,
                                mRecyclerViewHeight * mRecyclerViewHeight / verticalRange
                            )
                        }
                        if (mNeedHorizontalScrollbar) {
                            // update horizontal thumb
                            mHorizontalThumbCenterX = (mRecyclerViewWidth.toFloat() *
                                    (scrollX.toFloat() + mRecyclerViewWidth / 2f)
                                    / horizontalRange).toInt()
                            mHorizontalThumbWidth = min(
                                mRecyclerViewWidth,
                                mRecyclerViewWidth * mRecyclerViewWidth / horizontalRange
                            )
                        }
                        // Only states 0 and 1 move to 1; any other state is left as is.
                        if (mState == 0 || mState == 1) {
                            setState(1) // make scrollers visible
                        }
                    }
                }
            }
        }
    }
}

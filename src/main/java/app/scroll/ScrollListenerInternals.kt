/*
 * Dispatches one RecyclerView scroll listener to one of several library targets, with [kind]
 * choosing the target's type and the reaction. Kinds 0 and 1 act only in onScrollStateChanged, and
 * only once scrolling has come to rest. Kinds 7 and 8 act in onScrolled on every scroll step. Any
 * other kind does nothing in either callback. The target is cast on each call, so it must match
 * the kind.
 */
package app.scroll

import Ea.a_2
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.FastScroller
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.kizitonwose.calendarview.CalendarView
import com.wdullaer.materialdatetimepicker.date.b_2
import com.wdullaer.materialdatetimepicker.date.c_2
import kotlin.math.min

/**
 * The library-internal kinds of [ScrollListener] (0: the calendar view's month scroll, 1: the
 * snap helper's page callback, 7: the fast scroller's thumbs, 8: the dialog list's dividers), whose
 * targets are those libraries' classes under obfuscated names or with members they keep to
 * themselves.
 */
class ScrollListenerInternals(
    val target: Any,
    val kind: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(kind) {
            0 -> {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once per settled scroll
                // and not during drags or flings.
                if(newState == 0) {
                    CalendarView.s(target as CalendarView).f()
                }
            }
            1 -> {
                val snapHelper = target as a_2
                // Nothing is reported unless the list is idle and the helper's field g is set.
                if (newState == 0 && snapHelper.g != null) {
                    val layoutManager = recyclerView.layoutManager
                    // position of the item the list snapped to, or -1
                    val snapPosition =
                        if (layoutManager is LinearLayoutManager) {
                            // The gravity decides which edge counts as the snapped item: START or
                            // TOP takes the first completely visible position and END or BOTTOM
                            // the last. With items 3 to 7 fully visible, START gives 3 and END
                            // gives 7.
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
                    // -1 comes from a non-linear layout, from another gravity, or from no item
                    // being fully visible, and in each case nothing is reported.
                    if (snapPosition != -1) {
                        val pageListener = (snapHelper.g.k as c_2).m
                        if (pageListener != null) {
                            (pageListener as b_2).a(snapPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            8 -> {
                // Runs on every scroll step, so the dialog list reacts to each change in offset.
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
                    // A vertical bar is needed only when the content is taller than the view and
                    // the view is at least the minimum range: a range of 3000 with a height of
                    // 1000 leaves 2000 > 0.
                    mNeedVerticalScrollbar = verticalRange -
                            mRecyclerViewHeight > 0 && mRecyclerViewHeight >= mScrollbarMinimumRange
                    val horizontalRange = mRecyclerView.computeHorizontalScrollRange()
                    mNeedHorizontalScrollbar = horizontalRange -
                            mRecyclerViewWidth > 0 && mRecyclerViewWidth >= mScrollbarMinimumRange
                    // With neither bar needed, the scroller is hidden (state 0) unless it already
                    // is.
                    if (!mNeedVerticalScrollbar && !mNeedHorizontalScrollbar) { // no scroll
                        if (mState != 0) {
                            setState(0)
                        }
                    } else {
                        // Thumb centre is height × (offset + height/2) / range, and thumb size is
                        // height²/range capped at height. With height 1000, scrollY 500 and range
                        // 3000 this gives a centre of 333 and a size of 333, using integer
                        // division for the size.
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
                        // The horizontal thumb follows the same formulas with width and the
                        // horizontal offset and range.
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
                        // Only the hidden (0) or visible (1) states are moved to visible, so any
                        // other state the scroller is in is left unchanged by scrolling.
                        if (mState == 0 || mState == 1) {
                            setState(1) // make scrollers visible
                        }
                    }
                }
            }
        }
    }
}

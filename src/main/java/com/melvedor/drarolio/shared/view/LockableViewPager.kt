/*
 * A ViewPager that drops user drags while swipeable is false, because both touch handling and
 * interception return false, yet it still changes pages when currentItem is set in code.
 */
package com.melvedor.drarolio.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager constructor(
    context: Context, attrs: AttributeSet
) : ViewPager(context, attrs) {

    var swipeable = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }
}

/*
 * RecyclerView that ignores touches: because dispatchTouchEvent returns false, neither it nor its
 * children handle any gesture, so it only displays items.
 */
package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    // Swallows every touch event
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean = false
}

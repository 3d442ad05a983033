/*
 * Linear layout manager that reports it cannot scroll horizontally, which stops its RecyclerView
 * from scrolling sideways, while vertical scrolling is left unchanged.
 */
package com.melvedor.drarolio.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollHorizontally(): Boolean = false
}

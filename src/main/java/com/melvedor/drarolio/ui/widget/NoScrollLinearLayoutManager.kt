package com.melvedor.drarolio.ui.widget

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Blocks only horizontal scrolling. Vertical scrolling keeps the inherited behaviour.
 */
class NoScrollLinearLayoutManager(
    orientation: Int,
    reverseLayout: Boolean) : LinearLayoutManager(orientation, reverseLayout) {

    override fun canScrollHorizontally(): Boolean = false
}

package com.melvedor.drarolio.common.widget.models

/**
 * Change callback whose old and new colour arguments are both ignored.
 */
private class TextItemColorLambda(private val owner: TextItem) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        // Only reads the current colour; the change itself needs no handling.
        owner.color
    }
}

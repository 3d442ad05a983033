package com.melvedor.drarolio.common.widget.models

import com.melvedor.drarolio.common.widget.models.TitleItem as Title

/**
 * Change callback whose old and new colour arguments are both ignored.
 */
private class TitleColorLambda(private val owner: Title) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        // Only reads the current colour; the change itself needs no handling.
        owner.color
    }
}

/*
 * Hands a "CheckChange" message carrying p2 to c_2.a.n, then passes p2 to owner.onCheckedChange
 * when it is non-null.
 */
package com.melvedor.drarolio.common.widget.models

import or.c_2

private class SwitcherItemCheckedLambda(private val owner: SwitcherItem) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(p1: Boolean, p2: Boolean) {
        val checked = p2
        c_2.a.n("CheckChange: $checked")
        owner.onCheckedChange?.invoke(checked)
    }
}

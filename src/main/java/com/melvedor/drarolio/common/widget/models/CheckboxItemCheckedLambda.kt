/*
 * Forwards p2 as the checked state to owner.onCheckedChanged and never reads p1.
 */
package com.melvedor.drarolio.common.widget.models

private class CheckboxItemCheckedLambda(private val owner: CheckboxItem) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(p1: Boolean, p2: Boolean) {
        val checked = p2
        // A null callback makes the call a no-op.
        owner.onCheckedChanged?.invoke(checked)
    }
}

/*
 * Sends p2 as the expanded state to each of the owner header's listeners, ignoring p1.
 */
package com.melvedor.drarolio.common.widget.models

private class ExpandableSectionHeaderExpandedLambda(private val owner: ExpandableSectionHeader) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(p1: Boolean, p2: Boolean) {
        val isExpanded = p2
        val listeners = owner.listeners

        // An empty listener collection notifies no one.
        for (listener in listeners) {
            listener.invoke(isExpanded)
        }

    }
}

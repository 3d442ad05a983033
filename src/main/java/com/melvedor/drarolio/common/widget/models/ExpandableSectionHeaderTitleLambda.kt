package com.melvedor.drarolio.common.widget.models

import state.TitleState

private class ExpandableSectionHeaderTitleLambda(private val owner: ExpandableSectionHeader) : Function2<TitleState, TitleState, Unit> {
    override fun invoke(p1: TitleState, p2: TitleState) {
        val newValue = p2
        // Writes the new title onto the owner; the old value p1 is unused.
        owner.title = newValue
    }
}

/*
 * Copies p2 into the owner header's title, so the header keeps the latest UiState while p1 is
 * ignored.
 */
package com.melvedor.drarolio.common.widget.models

import strings.UiState

private class ExpandableSectionHeaderTitleLambda(private val owner: ExpandableSectionHeader) : Function2<UiState, UiState, Unit> {
    override fun invoke(p1: UiState, p2: UiState) {
        val newValue = p2
        owner.title = newValue
    }
}

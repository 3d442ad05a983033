/*
 * Reads the stat-tooltip-shown preference once through first(), treating a missing value as false,
 * and calls emit only when it is false.
 */
package com.melvedor.drarolio.ui.home.chat.message

import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.first

suspend fun MessageFragmentVM.showStatTooltipBlock(emit: suspend (Unit) -> Unit) {
    val tooltipShown =
        dataStore.observeWithDefault(PreferenceStore.statTooltipShownKey, false).first()
    if (!tooltipShown) {
        emit(Unit)
    }
}

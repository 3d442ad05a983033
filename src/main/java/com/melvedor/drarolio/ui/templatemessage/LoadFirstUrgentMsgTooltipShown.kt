/*
 * Reads the urgent tooltip preference once into hasSeenFirstUrgentMsgTooltip, or false when unset.
 * first() means later preference changes are ignored.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.first

private suspend fun MessageTemplateVM.loadFirstUrgentMsgTooltipShown() {
    hasSeenFirstUrgentMsgTooltip = dataStore.observeWithDefault(
        key = PreferenceStore.firstUrgentMsgTooltipShownKey,
        defaultValue = false
    ).first()
}

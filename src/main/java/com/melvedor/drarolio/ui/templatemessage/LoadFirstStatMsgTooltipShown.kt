/*
 * Reads the stat tooltip preference once into hasSeenRequestSentDialog, or false when unset.
 * first() means later changes are ignored.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.first

private suspend fun MessageTemplateVM.loadFirstStatMsgTooltipShown() {
    hasSeenRequestSentDialog = dataStore.observeWithDefault(
        key = PreferenceStore.firstStatMsgTooltipShownKey,
        defaultValue = false
    ).first()
}

package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.first

/**
 * Flips [PreferenceStore.firstUrgentMsgTooltipShownKey] and caches the stored flag on the view
 * model.
 */
internal suspend fun MessageTemplateVM.markFirstUrgentMessageWarningShown() {
    // The flag is written before it is read back, so the cached value matches the store.
    dataStore[PreferenceStore.firstUrgentMsgTooltipShownKey] = true
    // Reads the stored flag, falling back to false when none is stored.
    showFirstUrgentMessageTooltip = dataStore
        .observeWithDefault(PreferenceStore.firstUrgentMsgTooltipShownKey, false)
        .first()
}

package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.first

/**
 * Flips [PreferenceStore.firstStatMsgTooltipShownKey] and caches the stored flag on the view model.
 */
internal suspend fun MessageTemplateVM.markFirstStatMessageWarningShown() {
    // The flag is written before it is read back, so the cached value matches the store.
    dataStore[PreferenceStore.firstStatMsgTooltipShownKey] = true
    // Reads the stored flag, falling back to false when none is stored.
    showFirstStatMessageTooltip = dataStore
        .observeWithDefault(PreferenceStore.firstStatMsgTooltipShownKey, false)
        .first()
}

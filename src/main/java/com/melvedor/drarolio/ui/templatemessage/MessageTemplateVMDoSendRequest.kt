/*
 * Launches a send in the view model scope while holding concurrencyLock, so sends run one at a
 * time.
 */
package com.melvedor.drarolio.ui.templatemessage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MessageTemplateVM.doSendRequest(subject: String, body: String) {
    viewModelScope.launch {
        concurrencyLock.withLock {
            sendRequestLocked(subject, body)
        }
    }
}

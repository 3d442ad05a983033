/*
 * Relays chat session events to observers while this view model is alive.
 */
package com.melvedor.drarolio.ui.home.chat

import com.melvedor.drarolio.vm.SessionEventViewModel
import serialization.ChatSessionManager

class ArchivedConversationListActivityVM(private val webSocketService: ChatSessionManager) :
    SessionEventViewModel() {

    init { webSocketService.addWebSocketEventListener(this) }

    /**
     * Unregisters so the manager stops calling a cleared view model.
     */
    override fun onCleared() { super.onCleared(); webSocketService.removeWebSocketEventListener(this) }

}

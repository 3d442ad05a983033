/*
 * Abstract base ViewModel: subclasses emit a String into openChannel or Unit into closeChannel,
 * collectors watch the read-only openRequests and closeRequests views, and openState holds a
 * nullable flag starting at false. Each subclass handles ChatAction values in onAction.
 */
package com.melvedor.drarolio.ui.common

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import usecase.StartChatUseCase

import chat.ChatAction

abstract class OpenConversationAwareVM(public val startChat: StartChatUseCase) : ViewModel() {
    /**
     * Created with no replay and no buffer, so a value emitted while nothing collects is not
     * delivered later.
     */
    public val openChannel: MutableSharedFlow<String> = MutableSharedFlow<String>()
    public val openRequests: SharedFlow<String> = openChannel.asSharedFlow()

    public val closeChannel: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>()
    public val closeRequests: SharedFlow<Unit> = closeChannel.asSharedFlow()

    public val openState: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(false)

    init {
        // read-only view of the open state; the result is not kept
        openState.asStateFlow()
    }

    public abstract fun onAction(action: ChatAction)
}

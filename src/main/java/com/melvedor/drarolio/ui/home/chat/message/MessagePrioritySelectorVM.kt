package com.melvedor.drarolio.ui.home.chat.message

import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.vm.ObservableViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import lists.ListWrapper
import observable.ObservableProperty

class MessagePrioritySelectorVM(current: MessagePriority) : ObservableViewModel() {

    // 87 is the data binding id notified when the selection changes
    var selected: MessagePriority by ObservableProperty(current, this, 87, null)
    /**
     * Lists every priority except UNKNOWN__, so it is never offered. The list starts empty and
     * stays active 5 s after the last subscriber leaves.
     */
    val priorityTypes = flow {
        emit(ListWrapper(MessagePriority.values().filterNot { it == MessagePriority.UNKNOWN__ }))
    }.stateIn(
        scope = this.viewModelScope,
        initialValue = emptyList(),
        started = SharingStarted.WhileSubscribed(5000)
    )

    /** One slot with DROP_OLDEST, so tryEmit always succeeds. */
    private val _events =
        MutableSharedFlow<MessagePriority>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /** The priority picked, once the user has confirmed it ([selectionFinished]). */
    val events = _events.asSharedFlow()

    /** Confirms the priority picked: [events] carries it to the sheet. */
    fun selectionFinished() {
        _events.tryEmit(selected)
    }
}

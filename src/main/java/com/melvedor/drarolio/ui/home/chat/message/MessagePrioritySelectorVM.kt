package com.melvedor.drarolio.ui.home.chat.message

import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.vm.ObservableViewModel
import kotlinx.coroutines.flow.SharingStarted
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
}

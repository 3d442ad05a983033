/*
 * Holds the attachment options shown by the selector and turns clicks into a stream of selections.
 * options combines the full enum list with the exclusion list in optionsState and emits again
 * whenever that state changes.
 */
package com.melvedor.drarolio.ui.home.chat.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import util.Selectable

class AttachmentOptionsSelectorVM : ViewModel(), Selectable {
    val optionsState = MutableStateFlow<List<AttachmentOption>>(emptyList())
    val options = flowOf(AttachmentOption.values().toList())
            .combine(optionsState) { options, excluding ->
                options.filterNot { it in excluding }
            }
    /**
     * Having no replay or buffer, an emit made while nothing collects is dropped, not delivered
     * later.
     */
    private val selectionEvents = MutableSharedFlow<AttachmentOption>()
    val selections = selectionEvents.asSharedFlow()

    override fun onAttachmentOptionClicked(option: AttachmentOption) {
        viewModelScope.launch { selectionEvents.emit(option) }
    }
}

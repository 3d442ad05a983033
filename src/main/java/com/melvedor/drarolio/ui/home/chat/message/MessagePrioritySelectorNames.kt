package com.melvedor.drarolio.ui.home.chat.message

import androidx.lifecycle.SavedStateHandle
import app.databinding.ButtonRecyclerBinding
import util.ViewModelFactory
import com.melvedor.drarolio.chat.message.models.MessagePriority
import recyclerAdapters.MessagePriorityAdapter

/*
 * Names the priority sheet reads its view model and list by.
 */

/** The priority picked in the sheet. */
internal val MessagePrioritySelectorVM.priority get() = selected

/** The priorities the sheet offers. */
internal val MessagePrioritySelectorVM.priorities get() = priorityTypes

/** Shows [items] in the list. */
internal fun MessagePriorityAdapter.setItems(items: List<Any?>) = submitList(items)

/**
 * The sheet's view model, starting at the priority the composer passed in its arguments
 * ("melvedor:bundle-key:current-priority"), or the default one.
 */
internal fun ViewModelFactory.create(handle: SavedStateHandle): MessagePrioritySelectorVM = create(
    handle.get<MessagePriority>("melvedor:bundle-key:current-priority") ?: MessagePriority.DEFAULT
)

/** The sheet's list of priorities. */
internal val ButtonRecyclerBinding.recyclerView get() = list

/** The sheet's "set" button. */
internal val ButtonRecyclerBinding.btnSet get() = button

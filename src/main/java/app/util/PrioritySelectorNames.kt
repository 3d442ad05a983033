package app.util

import recyclerAdapters.MessagePriorityAdapter

/** The sheet's list adapter, under the name ActionCollector's kind 20 fills it by. */
internal val PrioritySelectorFragment.priorityTypeAdapter: MessagePriorityAdapter
    get() = checkNotNull(adapter)

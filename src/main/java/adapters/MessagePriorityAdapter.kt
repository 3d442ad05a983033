package adapters

// The priority list of the message priority selector: recyclerAdapters.MessagePriorityAdapter.
typealias MessagePriorityAdapter = recyclerAdapters.MessagePriorityAdapter

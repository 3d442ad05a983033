package adapters

// The priority list of the template priority step: recyclerAdapters.MessagePriorityAdapter.
typealias PriorityAdapter = recyclerAdapters.MessagePriorityAdapter

package priority

/** The datatransport runtime's mapping between Priority and its stored int value. */
typealias PriorityMapping = com.google.android.datatransport.runtime.util.PriorityMapping

package app.util

// Names that files of the first commit import from app.util for classes that stand elsewhere.
/** The priority sheet's view-model factory (the assisted factory of MessagePrioritySelectorVM). */
typealias MessagePrioritySelectorVMFactory = util.ViewModelFactory

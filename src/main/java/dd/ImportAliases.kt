package dd

// Names that files of the first commit import from dd for classes that stand elsewhere.
typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
typealias J_2 = kotlinx.coroutines.Dispatchers

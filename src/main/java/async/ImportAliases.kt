package async

// Names that files of the first commit import from async for classes that stand elsewhere.
typealias TaskScope = kotlinx.coroutines.CoroutineScope

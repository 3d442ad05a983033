package `in`

// The coroutine dispatcher the contact view models run their searches on, kotlinx.coroutines.CoroutineDispatcher.
typealias c_2 = kotlinx.coroutines.CoroutineDispatcher

package kd

// The coroutine dispatcher the contact selection filters its list on, kotlinx.coroutines.CoroutineDispatcher.
typealias e_2 = kotlinx.coroutines.CoroutineDispatcher

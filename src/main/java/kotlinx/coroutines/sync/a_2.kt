package kotlinx.coroutines.sync

/** kotlinx.coroutines' mutex (the library's MutexImpl), under the obfuscated name its callers use. */
typealias a_2 = Mutex

/** f: unlocks the mutex held by [owner] (null: held without an owner). */
fun Mutex.f(owner: Any?) = unlock(owner)

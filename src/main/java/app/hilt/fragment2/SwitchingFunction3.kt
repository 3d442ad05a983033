/*
 * Acts as a three-argument callback whose behaviour is chosen by variant: pass one list element to
 * a function, forward to ElementCallbacks with a coroutine context, or clear a field of target
 * then call it.
 */
package app.hilt.fragment2

import app.coroutines.ElementCallbacks
import kotlin.coroutines.CoroutineContext

class SwitchingFunction3(
    @JvmField
    val variant: Int,
    @JvmField
    val target: Any?,
    @JvmField
    val extra: Any?
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?) {
        when (this.variant) {
            0 -> {
                // obj2 must be an Int within extra's bounds; obj1 and obj3 are ignored here.
                val index = obj2 as Int
                (target as Function1<Any?, Unit>).invoke((extra as List<Any?>)[index])
            }
            1 -> {
                val context = obj3 as CoroutineContext
                ElementCallbacks.callHandler(target as Function1<Any?, Unit>, extra, context)
            }
            else -> {
                val updaterField = kotlinx.coroutines.sync.a_2.g
                val mutex = target as kotlinx.coroutines.sync.a_2
                updaterField.set(mutex, null)
                mutex.f(null)
            }
        }
    }
}

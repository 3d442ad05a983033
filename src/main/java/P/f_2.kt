/*
 * Runs each of e_2's pool calls, c, a and i, under a lock on l, so threads never interleave inside
 * them.
 */
package P

import w.Poolable

// thread-safe object pool
class f_2(maxPoolSize: Int) : e_2(maxPoolSize) {

    @JvmField
    val l = Any()

    override fun c(instance: Any): Boolean {
        synchronized(l) { return super.c(instance) }
    }

    override fun a(instance: Poolable) {
        synchronized(l) { super.a(instance) }
    }

    override fun i(): Any? {
        synchronized(l) { return super.i() }
    }
}

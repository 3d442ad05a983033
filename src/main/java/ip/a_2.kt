package ip

import timber.log.Timber

/** Timber under its obfuscated name: a_2.a is its Forest, the logger the app's callers log through. */
object a_2 {
    @JvmField
    val a = Forest
}

/** Timber's Forest calls under their obfuscated names: g info, l debug, o warning, d an error's throwable. */
object Forest {
    fun g(message: String) = Timber.i(message)

    fun l(message: String) = Timber.d(message)

    fun o(message: String) = Timber.w(message)

    fun d(t: Throwable) = Timber.e(t)
}

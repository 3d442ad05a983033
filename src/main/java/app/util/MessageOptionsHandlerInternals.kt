package app.util

/**
 * Kind 1 of [MessageOptionsHandler], as it stood in it: a cancelled channel receive hands its
 * element back to the undelivered-element callback (kotlinx.coroutines' channel and select
 * internals under obfuscated names). Out of the build; nothing builds this kind.
 */
internal fun MessageOptionsHandler.releaseUndeliveredElement() {
    // Hands the element back to the undelivered-element callback unless the channel was closed.
    val element = first
    // Compared by identity, so only that exact marker object is skipped, not an equal
    // value.
    if (element !== fd.b_2.l) {
        @Suppress("UNCHECKED_CAST")
        id.a_2.a(
            (second as kotlinx.coroutines.channels.a_2<Any?>).k,
            element,
            (third as kotlinx.coroutines.selects.b_2<*>).j,
        )
    }
}

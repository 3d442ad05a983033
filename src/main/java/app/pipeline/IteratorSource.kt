package app.pipeline

import androidx.core.view.Z_2
import zd.u_2

/**
 * Iterable view over [value]; [kind] selects how the iterator is obtained.
 */
internal class IteratorSource(val value: Any, val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            // Each call asks the source for a new iterator.
            0 -> (value as Sequence2<*>).iterator()
            1 -> Z_2(value as u_2)
            2 -> (value as Array<*>).iterator()
            else -> ChatDtoMapper((value as Function0<Iterator<*>>).invoke())
        }
    }
}

package livedata

import androidx.lifecycle.LiveData

/** [combine] under the object name some view models call it through. */
object LiveDataCombiner {
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
        livedata.combine(first, second, block)
}

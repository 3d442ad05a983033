/*
 * Recomputes a MediatorLiveData when a new first-side value arrives, pairing it with the other
 * source's current value.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private class LiveDataCombineFirst<T, K, R>(
        private val source: LiveData<K>,
        private val result: MediatorLiveData<R>,
        private val combiner: (T, K) -> R
    ) : (T) -> Unit {

    override fun invoke(item: T) {
        // If source.value is null the item is dropped and result keeps its previous value.
        source.value?.let { second -> result.value = combiner(item, second) }
    }
}

/*
 * Recomputes a MediatorLiveData when a new second-side value arrives, pairing it with the other
 * source's current value.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private class LiveDataCombineSecond<K, T, R>(
        private val source: LiveData<T>,
        private val result: MediatorLiveData<R>,
        private val combiner: (T, K) -> R
    ) : (K) -> Unit {

    override fun invoke(item: K) {
        // The stored value goes first and the new item second. If source.value is null, result
        // stays unchanged.
        source.value?.let { first -> result.value = combiner(first, item) }
    }
}

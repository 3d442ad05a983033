package typeutil

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the value with [value] and notifies the observers; like [MutableLiveData.setValue] it
 * must run on the main thread.
 */
fun <T> MutableLiveData<T>.update(value: T) {
    this.value = value
}

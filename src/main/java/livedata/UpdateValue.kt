package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Sets [newValue] only when it differs from the current value, so observers are not woken for an
 * unchanged value. Like [MutableLiveData.setValue] it must run on the main thread.
 */
fun <T> MutableLiveData<T>.updateValue(newValue: T) {
    if (value != newValue) {
        value = newValue
    }
}

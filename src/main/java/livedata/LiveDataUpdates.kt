package livedata

import androidx.lifecycle.MutableLiveData

/** [MutableLiveData.updateValue] in the call form some view models use; call it from the main thread. */
fun <T> updateValue(liveData: MutableLiveData<T>, value: T) {
    liveData.updateValue(value)
}

package livedata

import androidx.lifecycle.MutableLiveData

/** Sets [value] on [liveData]; call it from the main thread. */
fun <T> updateValue(liveData: MutableLiveData<T>, value: T) {
    liveData.value = value
}

package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets [value] right away on the main thread and posts it from any other thread, so it can be
 * called from wherever a coroutine resumes.
 */
fun <T> MutableLiveData<T>.setValueSafely(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

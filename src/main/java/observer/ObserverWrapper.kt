package observer

import androidx.lifecycle.Observer
import text.ConnectionStateValue

/**
 * The message screen's observer of its connection messages: each ConnectionStateValue is shown
 * through [show] with its string resource.
 */
class ObserverWrapper(private val show: (Int) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is ConnectionStateValue) show(value.resId)
    }
}

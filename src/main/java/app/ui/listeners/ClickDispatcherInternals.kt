package app.ui.listeners

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * The library-internal kind of [ClickDispatcher] (28: material's date picker header toggle), as it
 * stood in it; the picker's member under its obfuscated name is the library's internal, so this
 * stays out of the build and the picker keeps its own toggle listener.
 */
class ClickDispatcherInternals(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            28 -> {
                val self = target as MaterialDatePicker<*>
                // The clicked view is passed through unchanged and can be null.
                MaterialDatePicker.i(self, v)
            }
        }
    }
}

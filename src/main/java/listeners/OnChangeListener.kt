package listeners

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener
import com.melvedor.drarolio.ui.widget.ToggleImageButton

/**
 * Data binding's generated change callback: a binding hands it to a two-way bound view (the text
 * watcher's attribute change, a checked change) and it passes its sourceId, which tells the
 * binding's views apart, on to the binding's internal callback.
 */
open class OnChangeListener(private val listener: Listener, private val sourceId: Int) :
    InverseBindingListener, CompoundButton.OnCheckedChangeListener, ToggleImageButton.OnCheckedChangeListener {

    /** The binding side: one method per kind of change; a binding overrides those its views use. */
    interface Listener {
        fun _internalCallbackOnChange(sourceId: Int) {}

        fun _internalCallbackOnCheckedChanged(sourceId: Int, button: View, checked: Boolean) {}
    }

    override fun onChange() = listener._internalCallbackOnChange(sourceId)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
        listener._internalCallbackOnCheckedChanged(sourceId, buttonView, isChecked)

    override fun onCheckedChanged(button: ToggleImageButton, checked: Boolean) =
        listener._internalCallbackOnCheckedChanged(sourceId, button, checked)
}

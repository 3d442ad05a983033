package bindings

import com.melvedor.drarolio.ui.widget.ToggleImageButton

/** Binding adapters of [ToggleImageButton]: its checked state and its change listener. */
object ToggleImageButtonAdapters {
    /**
     * The state is set only when it differs, because ToggleImageButton calls its listener on every
     * setChecked and a rebind with the same value must not report a change.
     */
    @JvmStatic
    fun setChecked(view: ToggleImageButton, checked: Boolean) {
        if (view.isChecked != checked) view.isChecked = checked
    }

    @JvmStatic
    fun setOnCheckedChangeListener(view: ToggleImageButton, listener: ToggleImageButton.OnCheckedChangeListener?) {
        view.onCheckedChangeListener = listener
    }
}

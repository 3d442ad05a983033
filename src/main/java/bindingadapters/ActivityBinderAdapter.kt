package bindingadapters

import androidx.databinding.InverseBindingListener
import app.chat.member.AutoSelectLabel
import app.chat.member.FieldStatus
import com.melvedor.drarolio.ui.widget.EditableProfileFieldLayout

/** The binding adapters of the editable profile field frame, used by the profile field bindings. */
object ActivityBinderAdapter {

    /** Label edits reach [listener], which writes them back into the bound field. */
    @JvmStatic
    fun bindFieldLabel(layout: EditableProfileFieldLayout, listener: InverseBindingListener?) {
        layout.setOnLabelChanged(listener?.let { { it.onChange() } })
    }

    /** Visibility switches reach [listener], which writes them back into the bound field. */
    @JvmStatic
    fun bindFieldVisibility(layout: EditableProfileFieldLayout, listener: InverseBindingListener?) {
        layout.setOnVisibilityChanged(listener?.let { { it.onChange() } })
    }

    /**
     * Shows the field's title and its label. With a single label option ([AutoSelectLabel]) that
     * option is the label and cannot be changed.
     */
    @JvmStatic
    fun setFieldLabel(layout: EditableProfileFieldLayout, title: String?, status: FieldStatus?, labelOptions: List<*>?, label: String?) {
        layout.setTitle(title)
        layout.setLabelOptions(labelOptions, status is AutoSelectLabel)
        layout.setLabelValue(if (status is AutoSelectLabel) status.selectedLabel else label)
    }
}

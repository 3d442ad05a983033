/*
 * Binds a plain label from one of two item types, picked by the kind given at construction, and
 * gives both the same styling.
 */
package mivalio

import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.R
import app.databinding.TextViewBinding
import app.form.LabelFormField
import app.form.LabelMessageTemplateFieldValue

class TextViewHolder(binding: TextViewBinding, kind: Int) : BaseViewHolder(binding.root) {

    val binding: TextViewBinding
    val kind: Int
    init {
        this.binding = binding
        this.kind = kind
    }

    /**
     * kind 0 expects a LabelFormField and any other kind expects a LabelMessageTemplateFieldValue.
     * Only the title is read from either.
     */
    override fun bind(item: Any?) {
        when(kind) {
            0 -> {
                val item2 = item as LabelFormField
                val textView = this.binding.textView

                textView.text = item2.title
                // The style is applied again on every bind, so a recycled view always shows flat
                // Body2 text with no background.
                textView.setBackground(null)
                textView.setTextAppearance(R.style.TextAppearance_MaterialComponents_Body2)
                // Start and end padding are set to 0, while top and bottom keep the view's current
                // values.
                textView.setPaddingRelative(0,textView.paddingTop, 0, textView.paddingBottom)
            }
            else -> {
                val item2 = item as LabelMessageTemplateFieldValue
                val textView = this.binding.textView

                textView.text = item2.title
                textView.setBackground(null)
                textView.setTextAppearance(R.style.TextAppearance_MaterialComponents_Body2)
                textView.setPaddingRelative(0,textView.paddingTop, 0, textView.paddingBottom)

            }
        }
    }
}

/*
 * Shows a TitleItem's title in a single-TextView row: the binding's root is cast to TextView for
 * the base holder, and bind() writes the title into textView.
 */
package app.ui.holders

import android.widget.TextView
import app.databinding.TextValueBinding as ConversationBuilder
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.common.widget.models.TitleItem

class TextViewHolder(val binding: ConversationBuilder) :
    BaseViewHolder(binding.root as TextView) {

    override fun bind(item: Any) {
        // Any item that is not a TitleItem fails this cast.
        val title = item as TitleItem
        val view = binding.textView as TextView
        view.text = title.title
    }

}

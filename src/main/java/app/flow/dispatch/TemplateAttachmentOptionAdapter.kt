/*
 * Shows every TemplateAttachmentOption value as one row in a binding-based list adapter. The full
 * list is submitted once at construction. Each bound row gets its option and a click handler on
 * its title built from this adapter and that option.
 */
package app.flow.dispatch

import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import app.adapter.delegate.ItemDiffCallback2
import mivalio.TemplateCallback
import app.database.update.DispatchingLambda
import app.databinding.TemplateAttachmentOptionBinding
import app.util.ClickUtils
import app.ui.base.BindingListAdapter
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption
import util.collections.CollectionHelpers

class TemplateAttachmentOptionAdapter(
    val listener: TemplateCallback
) : BindingListAdapter<Any?, ViewDataBinding>(
    DIFF_CALLBACK, null
) {
    companion object {
        val DIFF_CALLBACK = ItemDiffCallback2(23)
    }

    init {
        // Rows follow the declaration order of the option values.
        submitList(CollectionHelpers.toList(TemplateAttachmentOption.values()))
    }

    /**
     * Inflates template_attachment_option and returns it as the generated binding; bindItem
     * expects this binding type.
     */
    override fun createBinding(parent: ViewGroup): TemplateAttachmentOptionBinding {
        return CommonHelpers.inflateBinding(
            parent,
            R.layout.template_attachment_option
        ) as TemplateAttachmentOptionBinding
    }

    override fun bindItem(binding: ViewDataBinding, item: Any?) {
        // A binding of any other type throws here.
        binding as TemplateAttachmentOptionBinding
        val option = item as TemplateAttachmentOption
        binding.option = option
        // Each bind sets a new listener, so a reused row's title points to the option now shown.
        ClickUtils.setClickListener(
            binding.tvTitle,
            DispatchingLambda(1, this@TemplateAttachmentOptionAdapter, option)
        )
    }
}

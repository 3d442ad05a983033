/*
 * Binds MessageTemplateForm items into MessageTemplateListBinding rows and gives every row the
 * same MessageTemplateListActivityVM as its view model. The base adapter receives the executor
 * holder and a diff callback that all instances share. Besides the template itself, each row's
 * nested action binding gets a TitleSubtitleItem built from the template's title and description.
 */
package app.message.adapters

import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import bindings.MessageTemplateListBinding
import bindings.actionBinding
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM
import app.model.ExecutorHolder
import app.adapter.delegate.ItemDiffCallback2
import app.util.BindingInflater as CommonHelpers
import app.form.MessageTemplateForm

class TemplateListItemDelegate(appExecutors: ExecutorHolder, private val actor: MessageTemplateListActivityVM) : BindingListAdapter<MessageTemplateForm, MessageTemplateListBinding>(diffCallback, appExecutors) {
    companion object {
        val diffCallback = ItemDiffCallback2<MessageTemplateForm>(26)
    }

    override fun bindItem(binding: MessageTemplateListBinding, item: MessageTemplateForm) {
        binding.setTemplate(item)
        binding.setViewModel(this.actor)
        // A new TitleSubtitleItem is built on every bind, so the nested binding always shows the
        // current item's title and description.
        val titleSubtitleItem = TitleSubtitleItem(item.title, item.description)
        binding.actionBinding.setModel(titleSubtitleItem)
    }

    override fun createBinding(parent: ViewGroup): MessageTemplateListBinding {
        return CommonHelpers.inflateBinding(parent, 2131558830) as MessageTemplateListBinding
    }
}

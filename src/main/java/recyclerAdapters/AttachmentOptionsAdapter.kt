/*
 * Shows attachment options in a list. Each row inflates the attachment option layout and binds the
 * option, the shared selector view model and the lifecycle owner. Diffing uses a shared
 * ItemDiffCallback2 instance, and no executor holder is passed to the base adapter.
 */
package recyclerAdapters

import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BindingListAdapter
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelectorVM
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import app.databinding.AttachmentOptionItemBinding
import app.adapter.delegate.ItemDiffCallback2
import app.util.BindingInflater as CommonHelpers

class AttachmentOptionsAdapter(
    private val lifecycleOwner: LifecycleOwner?,
    private val selectorViewModel: AttachmentOptionsSelectorVM
) : BindingListAdapter<Any?, ViewDataBinding>(
    DIFF_CALLBACK, null
) {
    override fun createBinding(parent: ViewGroup): AttachmentOptionItemBinding {
        return CommonHelpers.inflateBinding(parent, R.layout.list_item_attachment_option)
    }

    override fun bindItem(binding: ViewDataBinding, item: Any?) {
        val b = binding as AttachmentOptionItemBinding

        // The lifecycle owner lets LiveData used in the layout refresh the row; it may be null
        // here.
        b.lifecycleOwner = lifecycleOwner
        // Throws ClassCastException if the list holds anything other than AttachmentOption.
        b.setOption(item as AttachmentOption)
        b.setViewModel(selectorViewModel)

    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback2(18)
    }
}

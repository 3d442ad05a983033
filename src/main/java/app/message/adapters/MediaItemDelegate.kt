/*
 * Binds Media items into MediaItemBinding rows, giving every row the same callbacks and the same
 * selectable flag from the constructor. The row layout is inflated through CommonHelpers with a
 * fixed identifier. The base class receives null where TemplateListItemDelegate passes an executor
 * holder.
 */
package app.message.adapters

import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import app.databinding.MediaItemBinding
import com.melvedor.drarolio.media.Media
import app.util.BindingInflater as CommonHelpers
import app.media.callbacks.MediaCallback
import app.media.callbacks.MediaDiffCallback

class MediaItemDelegate(val itemCallbacks: MediaCallback, val selectable: Boolean) : BindingListAdapter<Media, MediaItemBinding>(MediaDiffCallback.instance, null) {
    override fun bindItem(binding: MediaItemBinding, item: Media) {
        binding.setMedia(item)
        binding.setItem(itemCallbacks)
        binding.setSelected(selectable)
        // Forces data binding to apply the three values now rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup): MediaItemBinding {
        return CommonHelpers.inflateBinding(parent, 2131558624) as MediaItemBinding
    }
}

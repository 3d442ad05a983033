/*
 * Lists media items for the message screen. Each row inflates the media layout, then binds its
 * Media item and the message view model as the row's actions. Diffing uses the shared
 * MediaDiffCallback instance, cast to an item callback over Any?. The executor holder goes to the
 * base adapter.
 */
package recyclerAdapters

import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import app.media.callbacks.MediaDiffCallback
import com.melvedor.drarolio.R
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import app.databinding.MediaItemBinding3
import app.model.ExecutorHolder
import app.util.BindingInflater as CommonHelpers

class MediaAdapter(
    appExecutors: ExecutorHolder,
    private val listener: MessageFragmentVM
) : BindingListAdapter<Any?, ViewDataBinding>(
    MediaDiffCallback.instance as DiffUtil.ItemCallback<Any?>, appExecutors
) {
    override fun createBinding(parent: ViewGroup): MediaItemBinding3 {
        return CommonHelpers.inflateBinding(parent, R.layout.media_item)
    }

    override fun bindItem(binding: ViewDataBinding, item: Any?) {
        val b = binding as MediaItemBinding3
        b.setMedia(item as Media)
        b.setActions(listener)
	}
}

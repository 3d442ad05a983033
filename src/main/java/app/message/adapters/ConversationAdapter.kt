/*
 * Shows ValidationTarget items with three holder kinds, picked by the number each item returns
 * from evaluate with the ConversationTypeVisitor. A 2131558798 item gets a TextViewHolder built
 * with 0. A 2131558802 item gets a MediaViewHolder that receives the media click listener, and a
 * 2131558803 item gets an ItemViewHolder2 that receives the short month date formatter. Binding
 * casts each holder to BaseViewHolder and passes it the item at its position.
 */
package app.message.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import app.databinding.PairTextBinding
import app.databinding.RecyclerTextBinding
import app.databinding.TextViewBinding
import app.adapter.delegate.ItemDiffCallback2
import app.util.BindingInflater as CommonHelpers
import app.ui.holders.ItemViewHolder2
import mivalio.MediaViewHolder
import mivalio.TextViewHolder
import app.form.ValidationTarget
import com.melvedor.drarolio.media.Media
import java.time.format.DateTimeFormatter
import visitors.ConversationTypeVisitor

class ConversationAdapter(private val typeVisitor: ConversationTypeVisitor, private val dateWithMonthShortFormatter: DateTimeFormatter, private val onClickListener: (Media) -> Unit) : ListAdapter<ValidationTarget, RecyclerView.ViewHolder>(diffCallback) {
    override fun getItemViewType(position: Int): Int {
        return this.getItem(position).evaluate(typeVisitor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because each of the three holders created below is assigned to a
        // BaseViewHolder variable.
        val viewHolder = holder as BaseViewHolder
        viewHolder.bind(this.getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: BaseViewHolder
        // Any view type other than these three throws IllegalArgumentException, so the visitor
        // must return only these values.
        if (viewType == 2131558798) {
            viewHolder = TextViewHolder(CommonHelpers.inflateBinding(parent, viewType) as TextViewBinding, 0)
        } else if (viewType == 2131558802) {
            viewHolder = MediaViewHolder(CommonHelpers.inflateBinding(parent, viewType) as RecyclerTextBinding, onClickListener)
        } else {
            if (viewType != 2131558803) {
                throw IllegalArgumentException("Unknown View Type")
            }
            viewHolder = ItemViewHolder2(CommonHelpers.inflateBinding(parent, viewType) as PairTextBinding, dateWithMonthShortFormatter)
        }
        return viewHolder
    }

    companion object {
        /**
         * Shared by every instance of this adapter.
         */
        val diffCallback = ItemDiffCallback2<ValidationTarget>(25)
    }
}

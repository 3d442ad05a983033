package app.fieldlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.member.AddFieldOption
import app.database.update.DispatchingLambda
import app.databinding.ItemStatusBinding

/**
 * A row of the add-field popup (MultiViewAdapter's view type 1): one field option, whose tap goes
 * to [onItemClick].
 */
class ItemViewHolder(val binding: ItemStatusBinding, val onItemClick: DispatchingLambda) :
    RecyclerView.ViewHolder(binding.root)

/** Shows [item] in the row ([ItemStatusBinding.setInfo]). */
fun ItemStatusBinding.setItem(item: AddFieldOption) = setInfo(item)

/** The tappable row itself. */
val ItemStatusBinding.container: View get() = root

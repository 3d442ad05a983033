/*
 * Compares two list snapshots for DiffUtil so a RecyclerView adapter can be told which rows moved,
 * changed, were inserted or removed. The caller's type code decides which model class each element
 * is cast to and which key identifies an item, while contents are always compared by whole-object
 * equality.
 */
package app.adapter.delegate

import androidx.recyclerview.widget.DiffUtil.Callback
import com.melvedor.drarolio.common.widget.models.CheckableSite
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import com.melvedor.drarolio.common.widget.models.TitleItem
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.ui.profile.CallOption
import com.melvedor.drarolio.users.models.Address

/**
 * Both lists are read by position only, and an element whose class does not match the cast chosen
 * for type throws ClassCastException during the diff.
 */
class ItemDiffCallback(
    val oldList: List<Any?>,
    val newList: List<Any?>,
    val type: Int
) : Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    // Whole-item equality
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]

    // Per-type comparison: by id, option text or address where the type has one, otherwise by equality
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = when (type) {
        1 -> oldList[oldItemPosition] as TitleItem == newList[newItemPosition] as TitleItem
        2 -> (oldList[oldItemPosition] as CheckableSite).id == (newList[newItemPosition] as CheckableSite).id
        3 -> (oldList[oldItemPosition] as CallOption).optionText == (newList[newItemPosition] as CallOption).optionText
        4 -> (oldList[oldItemPosition] as Address).address == (newList[newItemPosition] as Address).address
        5 -> oldList[oldItemPosition] as CheckboxItem == newList[newItemPosition] as CheckboxItem
        6 -> oldList[oldItemPosition] as TitleSubtitleItem == newList[newItemPosition] as TitleSubtitleItem
        // Type 0 is the code ItemListAdapter's delegate passes, and any code not listed, such as
        // 7, falls through to the TitleSubtitleItem comparison below.
        0 -> oldList[oldItemPosition] as CheckboxItem == newList[newItemPosition] as CheckboxItem
        else -> oldList[oldItemPosition] as TitleSubtitleItem == newList[newItemPosition] as TitleSubtitleItem
    }
}

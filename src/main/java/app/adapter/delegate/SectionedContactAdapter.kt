package app.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemContactEmptyMessageBinding
import app.databinding.ListHeaderItemBinding
import app.executors.AppExecutors
import app.hilt.fragment2.ItemViewHolder
import app.model.ListItem
import app.model.accept
import app.ui.base.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.ui.visitor.ViewTypeVisitor
import com.melvedor.drarolio.common.widget.models.IndexHeader

class SectionedContactAdapter(
    appExecutors: AppExecutors,
    val viewTypeVisitor: ViewTypeVisitor,
    val contactSelected: (Any) -> Unit
) : ListAdapter<ListItem, BaseViewHolder>(
    // diffing runs on the app's background executor, or on the shared diff pool when none is set
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.diskIO)
        .build()
), SectionIndexer {

    /**
     * Maps each IndexHeader's rawValue to its index in the latest committed list. A repeated
     * rawValue keeps the index of its last occurrence, while its key order stays that of its first
     * occurrence.
     */
    val positionBySection = mutableMapOf<String, Int>()
    val sections = mutableSetOf<String>()

    override fun submitList(list: List<ListItem>?) {
        submitList(list, null)
    }

    override fun submitList(
        list: List<ListItem>?,
        runnable: Runnable?
    ) {
        // Both section tables are rebuilt once the async differ has committed the list, so they
        // describe the list that is displayed. A null list leaves them empty.
        super.submitList(list, Runnable {
            positionBySection.clear()
            sections.clear()
            list?.run {
                forEachIndexed { i, item ->
                    when(item) {
                        is IndexHeader -> positionBySection[item.rawValue] = i
                    }
                }
            }
            runnable?.run()
        })
    }

    override fun getItemViewType(position: Int): Int {
        // The visitor must yield TYPE_CONTACT or TYPE_ITEM, or onCreateViewHolder throws.
        return getItem(position).accept(viewTypeVisitor)
    }

    override fun getPositionForSection(section: Int): Int {
        // Depends on getSections having filled the set since the last submit. An unknown or
        // out-of-range section index maps to position 0.
        return positionBySection[sections.elementAtOrNull(section)] ?: 0
    }

    override fun getSectionForPosition(position: Int): Int {
        // Every position reports section 0.
        return 0
    }

    override fun getSections(): Array<out Any> {
        // Both collections keep insertion order, so section indices follow header order in the
        // list.
        sections += positionBySection.keys
        return sections.toTypedArray()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Any other view type throws IllegalStateException.
        return when(viewType) {
            TYPE_CONTACT -> ItemViewHolder2(
                binding =
                    ItemContactEmptyMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                contactSelected = contactSelected
            )

            TYPE_ITEM -> ItemViewHolder(
                binding = ListHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> error("Unknown view type")
        }
    }

    companion object {
        // view types are the layout resource ids
        private const val TYPE_CONTACT = 2131558643
        private const val TYPE_ITEM = 2131558837

        /**
         * One callback instance is shared by every adapter of this class.
         */
        @Suppress("UNCHECKED_CAST")
        val diffCallback = ItemDiffCallback2(1) as DiffUtil.ItemCallback<ListItem>
    }
}

/*
 * Shows a contact list through a ListAdapter whose items each resolve their own layout id, and
 * that id picks the view holder. It also serves as a SectionIndexer for fast scrolling: after each
 * submitted list is committed, the positions of its index headers are recorded by header text, and
 * getSections and getPositionForSection read that map.
 */
package app.contacts

import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemDiffCallback2
import app.address.handlers.AbstractPageResolver
import app.address.handlers.ConfirmListener
import app.address.handlers.IndexHeaderViewItem
import app.adapters.InviteViewHolder
import app.adapters.MultiItemHolder
import app.databinding.ContactOptionBinding
import app.databinding.ItemDetailBinding
import app.databinding.ItemTitleBinding
import app.databinding.RotatingIconBinding
import app.hilt.fragment2.ItemViewHolder
import app.time.DateTimeHolder
import app.ui.base.BaseViewHolder
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class ContactsAdapter(private val typeFactory: DateTimeHolder,
                      private val actor: ConfirmListener,
                      private val selectMode: ContactSelectionOptions) :
        ListAdapter<AbstractPageResolver, RecyclerView.ViewHolder>(sharedConfig()), SectionIndexer {

    /**
     * Maps header text to adapter position in first-seen order; a repeated header keeps its first
     * slot but takes the later position.
     */
    private val sectionPositions = LinkedHashMap<String, Int>()
    /**
     * Filled only by getSections and emptied when each submitted list is committed.
     */
    private val sectionKeys = LinkedHashSet<String>()

    override fun submitList(list: List<AbstractPageResolver?>?) {
        submitList(list, null)
    }

    override fun submitList(list: List<AbstractPageResolver?>?, commitCallback: Runnable?) {
        // The map is rebuilt once the asynchronous diff has committed the list, so it always
        // describes the list that is shown.
        super.submitList(list, Runnable {
            sectionPositions.clear()
            sectionKeys.clear()
            // An index in the submitted list equals the adapter position, and null or non-header
            // items still count. For [header A, contact, contact, header B] the map becomes {A=0,
            // B=3}. A null list leaves both collections empty.
            list?.forEachIndexed { index, viewItem ->
                if (viewItem is IndexHeaderViewItem) {
                    sectionPositions[viewItem.header] = index
                }
            }
            // The caller's callback runs last, so it already sees the new sections.
            commitCallback?.run()
        })
    }

    override fun getSections(): Array<out Any> {
        // Adding to the LinkedHashSet leaves existing keys in place, so repeated calls do not
        // duplicate sections.
        sectionKeys.addAll(sectionPositions.keys)
        return sectionKeys.toTypedArray()
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    /**
     * Looks up the header at that index in sectionKeys, so it relies on getSections having filled
     * them since the last commit. With sections [A, B] and B at 3, index 1 gives 3; a header
     * absent from the map gives 0.
     */
    override fun getPositionForSection(sectionIndex: Int): Int = sectionPositions[sectionKeys.elementAt(sectionIndex)] ?: 0

    companion object {
        private val diffCallback = ItemDiffCallback2<AbstractPageResolver>(4)

        private fun sharedConfig(): AsyncDifferConfig<AbstractPageResolver> {
            return AsyncDifferConfig.Builder(diffCallback).build()
        }
    }

    /**
     * The view type is a layout id chosen by the item; a null item or a null result throws.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.resolvePage(typeFactory)!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // typeFactory supplies formatter and formatterLazy: the invite holder gets both, the
        // contact holder only the lazy value, and an unknown id throws.
        with(typeFactory) {
            return when (viewType) {
                R.layout.rotating_icon -> ItemViewHolder(CommonHelpers.inflateBinding<RotatingIconBinding>(parent, viewType))
                R.layout.list_item_contact_index_header -> ItemViewHolder(CommonHelpers.inflateBinding<ItemTitleBinding>(parent, viewType))
                R.layout.invite_to_drarolio -> InviteViewHolder(CommonHelpers.inflateBinding<ItemDetailBinding>(parent, viewType),
                        actor, formatter, formatterLazy.value)
                R.layout.list_item_contact -> MultiItemHolder(CommonHelpers.inflateBinding<ContactOptionBinding>(parent, viewType),
                        actor, formatterLazy.value, selectMode)
                else -> throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * The cast relies on every holder created above being a BaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(getItem(position)!!)
    }
}

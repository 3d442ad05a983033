/*
 * Feeds paged contact items to a RecyclerView: each item picks its layout id through callbacks,
 * that id picks the view holder, and binding hands the item to that holder. A bold font and the
 * optional view models are passed into the holders that need them.
 */
package app.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemDiffCallback2
import app.adapters.ChatViewHolder
import app.adapters.DividerViewHolder
import app.databinding.ContactSelectionBinding
import app.databinding.ExpandableContainerBinding
import app.databinding.MessageTextBinding
import databinding.DividerBinding as CalendarDayBinding
import app.address.handlers.AbstractContactResolver
import app.support3.FontManager
import app.notes.ui.ScheduleViewHolder
import app.pinlock.AppCallbacks
import app.ui.base.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.di.DateTimeModule
import com.melvedor.drarolio.ui.contacts.ChooseContactListVM
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Either view model may be null; the contact holder receives both, and the schedule holder
 * receives only viewModel.
 */
class ContactsPagingAdapter(private val callbacks: AppCallbacks?,
                            private val selectMode: ContactSelectionOptions,
                            private val viewModel: ContactsFragmentVM? = null,
                            private val chooseViewModel: ChooseContactListVM? = null) :
        PagingDataAdapter<AbstractContactResolver, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * The contact chooser's lists: its view model reaches the holders in the chooser's place.
     */
    constructor(visitor: AppCallbacks?, selectionOptions: ContactSelectionOptions, viewModel: ChooseContactListVM?) :
            this(visitor, selectionOptions, null, viewModel)

    /**
     * Looked up once per adapter and shared by every contact and schedule holder it creates.
     */
    private val boldFont = FontManager.getInstance().getTypeface("open_sans_bold")

    /**
     * Positions with a null item, or an item resolving to null, fall back to view_item_contact, so
     * a view type always exists.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.resolveContact(callbacks)?: R.layout.view_item_contact

    /**
     * Unknown layout ids throw IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_item_contact -> ChatViewHolder.ContactSelectionViewHolder(CommonHelpers.inflateBinding<ContactSelectionBinding>(parent, viewType),
                    boldFont, selectMode, viewModel, chooseViewModel)
            // Inflated with a LayoutInflater and then bound, rather than through the binding
            // helper.
            R.layout.item_divider -> DividerViewHolder(CalendarDayBinding.bind(LayoutInflater.from(parent.context).inflate(viewType, parent, false)), 0)
            R.layout.message_text -> ItemViewHolder2(CommonHelpers.inflateBinding<MessageTextBinding>(parent, viewType))
            // A new formatter is built for each schedule holder, with an English locale so its
            // text stays English whatever the device locale.
            R.layout.expandable_container ->
                ScheduleViewHolder(CommonHelpers.inflateBinding<ExpandableContainerBinding>(parent, viewType),
                        parent, viewModel, boldFont,
                        DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.DateWithMonthShort.pattern)
                                .withLocale(Locale.ENGLISH))
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a page position not yet loaded, leaves the holder unbound.
        getItem(position)?.also {
            (holder as BaseViewHolder).bind(it)
        }
    }

    /**
     * Public, and held once for every adapter of this class.
     */
    companion object {
        val diffCallback = ItemDiffCallback2<AbstractContactResolver>(5)
    }
}

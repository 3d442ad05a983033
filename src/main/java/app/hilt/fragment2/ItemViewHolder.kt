/*
 * One RecyclerView holder class serves many row layouts. Each secondary constructor pairs a
 * generated binding class with exactly one view-type constant, and the primary constructor stores
 * both. bind branches on the stored view type, casts both the binding and the item to the types
 * that branch expects, and copies item data into the binding. The adapter must therefore build the
 * holder with the constructor that matches the items it will later bind. A mismatched item or
 * binding throws ClassCastException.
 */
package app.hilt.fragment2

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvedor.drarolio.R
import app.ui.base.BaseViewHolder
import app.models.roster.Site
import app.models.roster.Visitor
import app.address.handlers.IndexHeaderViewItem
import app.address.handlers.SectionHeaderViewItem
import app.form.RequestTitle
import app.form.SwitcherField
import app.chat.items.HeaderItem
import app.chat.viewitems.DateHeaderMessageViewItem
import app.chat.viewitems.IncomingSystemMessageViewItem
import app.chatlist.ActionLambda
import app.status.StatusItem
import com.skydoves.powerspinner.databinding.PowerspinnerItemDefaultPowerBinding as ButtonBinding
import app.databinding.TextValueBinding
import app.databinding.TextItemBinding
import app.databinding.ItemTitleBinding
import app.databinding.RotatingIconBinding
import app.databinding.FieldButtonBinding
import app.databinding.fieldModel
import app.databinding.StatusTextBinding
import app.databinding.MessageTimeBinding
import app.databinding.TextInputBinding
import app.databinding.SwitchItemBinding2
import app.databinding.TimestampBinding
import app.databinding.ProfileHeaderBinding2
import app.databinding.TaskTitleBinding
import app.databinding.PriceDetailBinding
import app.databinding.PriceRowBinding
import app.databinding.TextViewBinding
import app.api.errors.appendMarker
import app.api.errors.colorSpan
import app.api.errors.setTextColorRes
import app.support3.isToday
import com.melvedor.drarolio.common.widget.models.IndexHeader
import com.melvedor.drarolio.common.widget.models.AddFieldElement
import items.ProfileItem
import items.SiteItem
import app.calendar.CalendarItem
import app.ui.click.setClickListener

class ItemViewHolder : BaseViewHolder {

    /**
     * Typed as Any? because each view type stores a different binding class, and for the
     * autocomplete type it stores a click callback instead; bind recovers the concrete type by
     * casting according to viewType.
     */
    private val binding: Any?
    private val viewType: Int

    /**
     * Holds the view type together with the binding (or the click callback) that [bind] works on.
     */
    internal constructor(itemView: View, viewType: Int, binding: Any?): super(itemView) {
        this.binding = binding
        // Fixed for the holder's lifetime, so a holder can only ever bind items of the one kind
        // its branch in bind expects.
        this.viewType = viewType
    }

    /**
     * Each constructor below derives the view type from the binding class, so the caller chooses
     * the bind branch just by which binding it inflates.
     */
    internal constructor(binding: RotatingIconBinding): this(binding.root ,VIEW_TYPE_SECTION_HEADER, binding)

    internal constructor(binding: SwitchItemBinding2): this(binding.root, VIEW_TYPE_API_SWITCH_MODEL_FIELD, binding)

    internal constructor(binding: StatusTextBinding): this(binding.root, VIEW_TYPE_COMMON_MODEL_STATUS_MODEL_FIELD, binding)

    internal constructor(binding: TextInputBinding): this(binding.root, VIEW_TYPE_TEXT_INPUT_REQUIRED_FIELD, binding)

    internal constructor(binding: FieldButtonBinding): this(binding.root, VIEW_TYPE_INPUT_BUTTON_REQUIRED_FIELD, binding)

    internal constructor(binding: TimestampBinding): this(binding.root, VIEW_TYPE_DATE_HEADER, binding)

    internal constructor(binding: ProfileHeaderBinding2): this(binding.root, VIEW_TYPE_SYSTEM_PROFILE, binding)

    internal constructor(binding: TextItemBinding): this(binding.root, VIEW_TYPE_TEXT_DATES, binding)

    internal constructor(binding: ItemTitleBinding): this(binding.root, VIEW_TYPE_COMMON_MODEL_INDEX_HEADER, binding)

    internal constructor(binding: TextValueBinding): this(binding.root, VIEW_TYPE_COMMON_MODEL_TEXT, binding)

    internal constructor(binding: TaskTitleBinding): this(binding.root, VIEW_TYPE_LIST_HEADER_HEADER, binding)

    /**
     * The root is cast to TextView before it reaches the primary constructor, so a root of any
     * other view class throws ClassCastException here.
     */
    internal constructor(binding: ButtonBinding): this(binding.root as TextView, VIEW_TYPE_OPTION, binding)

    /**
     * For this type the binding slot holds onClick rather than the binding, and the click handler
     * is attached once at creation, so rebinding the holder to other items never changes it.
     */
    internal constructor(binding: TextViewBinding, onClick: (site: Site) -> Unit): this(binding.root, VIEW_TYPE_AUTOCOMPLETE_TEXT, onClick) {
        binding.root.context
        binding.root.setClickListener(ActionLambda(onClick, 25))
    }

    internal constructor(binding: PriceDetailBinding): this(binding.root, VIEW_TYPE_PROFILE_ITEM_MODEL_FIELD, binding)
    internal constructor(binding: PriceRowBinding): this(binding.root, VIEW_TYPE_API_SITE_ITEM_MODEL_FIELD, binding)
    internal constructor(binding: MessageTimeBinding): this(binding.root, VIEW_TYPE_INCOMING_MESSAGE, binding)

    /**
     * Any int outside the listed constants matches no branch and leaves the views untouched; a
     * listed type given the wrong item class fails at its cast.
     */
    override fun bind(item: Any) {
        when (viewType) {
            VIEW_TYPE_TEXT_DATES -> {
                // The bare cast smart-casts item to CalendarItem for the rest of the branch.
                item as CalendarItem
                val dateRow = binding as TextItemBinding
                dateRow.item = item.title
                item.date.let {
                    // The date is kept in the title's tag. Both branches set a colour, so a
                    // recycled row that showed today in red gets the header colour back for any
                    // other date.
                    dateRow.tvTitle.tag = it
                    if (it.isToday()) {
                        dateRow.tvTitle.setTextColorRes(R.color.red)
                    } else {
                        dateRow.tvTitle.setTextColorRes(R.color.textColorHeader)
                    }
                }
            }
            // These one-line branches only assign the binding variable and do not call
            // executePendingBindings, so their views update on the binding's next scheduled pass
            // rather than immediately.
            VIEW_TYPE_SYSTEM_PROFILE -> (binding as ProfileHeaderBinding2).profile = item as IncomingSystemMessageViewItem
            VIEW_TYPE_DATE_HEADER -> (binding as TimestampBinding).item = item as DateHeaderMessageViewItem
            VIEW_TYPE_INCOMING_MESSAGE -> (binding as MessageTimeBinding).message = item as HeaderItem
            VIEW_TYPE_INPUT_BUTTON_REQUIRED_FIELD -> (binding as FieldButtonBinding).fieldModel = item as AddFieldElement
            VIEW_TYPE_API_SITE_ITEM_MODEL_FIELD -> (binding as PriceRowBinding).priceData = item as SiteItem
            VIEW_TYPE_SECTION_HEADER -> {
                val bindingView = binding as RotatingIconBinding
                bindingView.item = item as SectionHeaderViewItem
                // Forces the binding to apply now, so the row shows the new header before it is
                // laid out.
                bindingView.executePendingBindings()
                // Set on every bind, replacing the previous listener, so a click calls onClick of
                // the item currently shown, with this holder as the argument.
                bindingView.root.setClickListener { item.onClick(this) }
            }
            VIEW_TYPE_COMMON_MODEL_INDEX_HEADER -> {
                val bindingTitle = binding as ItemTitleBinding
                bindingTitle.item = item as IndexHeaderViewItem
                bindingTitle.executePendingBindings()
            }
            // Only rawValue is taken from the IndexHeader; no other field reaches this row.
            VIEW_TYPE_COMMON_MODEL_TEXT -> (binding as TextValueBinding).rawValue = (item as IndexHeader).rawValue
            VIEW_TYPE_LIST_HEADER_HEADER -> {
                val bindingList = binding as TaskTitleBinding
                // Fully qualified because the imported HeaderItem refers to the chat items class
                // used by the incoming-message branch.
                bindingList.label = item as app.chat.list.HeaderItem
                bindingList.executePendingBindings()
            }
            // Option rows show only the site's name. Selection clicks are attached by
            // PowerSpinnerAdapter when it creates the holder.
            VIEW_TYPE_OPTION -> (binding as ButtonBinding).itemDefaultText.text = (item as Site).name
            // This branch only casts the item, so anything other than a Visitor throws; nothing is
            // written to the views.
            VIEW_TYPE_AUTOCOMPLETE_TEXT -> item as Visitor
            VIEW_TYPE_TEXT_INPUT_REQUIRED_FIELD -> {
                val requiredInputModel = item as RequestTitle
                (binding as TextInputBinding).model = requiredInputModel.input
            }
            VIEW_TYPE_API_SWITCH_MODEL_FIELD -> {
                item as SwitcherField
                val itemSwitchBinding = binding as SwitchItemBinding2
                val context = itemSwitchBinding.root.context
                // Set to true on every bind, whatever the item holds.
                itemSwitchBinding.checked = true
                val labelText = item.title
                // Example: a required field is formatted with input_required and gets "*"
                // appended; colorSpan then tints the "*" with progressColor. An optional field
                // uses input_optional and gets no marker.
                val labelFormattedText = if (item.required) {
                    val markedText = context.getString(R.string.input_required, labelText).appendMarker("*")
                    colorSpan(ContextCompat.getColor(context, R.color.progressColor), markedText, "*")
                } else {
                    context.getString(R.string.input_optional, labelText)
                }
                itemSwitchBinding.text = labelFormattedText
                itemSwitchBinding.model = item.switcherItem
            }
            VIEW_TYPE_COMMON_MODEL_STATUS_MODEL_FIELD -> {
                item as StatusItem
                val devicesBinding = binding as StatusTextBinding
                // When viewMode is false the subtitle's padding is cleared; otherwise the layout's
                // padding is left as it is.
                if (!item.viewMode) {
                    devicesBinding.itemSubTitle.setPadding(0, 0, 0, 0)
                }
                devicesBinding.item = item
            }
            VIEW_TYPE_PROFILE_ITEM_MODEL_FIELD -> {
                item as ProfileItem
                (binding as PriceDetailBinding).details = item
            }
        }
    }

    companion object {
        /**
         * The view types are 16 distinct values, 0 through 15. Extra leading zeros in the hex
         * literals don't change a value (0x005 is 5), and no two values may be equal, or bind
         * would choose the wrong branch.
         */
        const val VIEW_TYPE_OPTION = 0x00
        const val VIEW_TYPE_COMMON_MODEL_TEXT = 0x01
        const val VIEW_TYPE_TEXT_DATES = 0x02
        const val VIEW_TYPE_COMMON_MODEL_INDEX_HEADER = 0x03
        const val VIEW_TYPE_SECTION_HEADER = 0x04
        const val VIEW_TYPE_INPUT_BUTTON_REQUIRED_FIELD = 0x005
        const val VIEW_TYPE_COMMON_MODEL_STATUS_MODEL_FIELD = 0x0006
        const val VIEW_TYPE_INCOMING_MESSAGE = 0x0007
        const val VIEW_TYPE_AUTOCOMPLETE_TEXT = 0x08
        const val VIEW_TYPE_TEXT_INPUT_REQUIRED_FIELD = 0x9
        const val VIEW_TYPE_API_SWITCH_MODEL_FIELD = 0x0A
        const val VIEW_TYPE_DATE_HEADER = 0x0B
        const val VIEW_TYPE_SYSTEM_PROFILE = 0x0C
        const val VIEW_TYPE_LIST_HEADER_HEADER = 0x0D
        const val VIEW_TYPE_PROFILE_ITEM_MODEL_FIELD = 0x0E
        const val VIEW_TYPE_API_SITE_ITEM_MODEL_FIELD = 0x0F
    }
}

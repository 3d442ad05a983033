package app.hilt.fragment2

import android.widget.TextView
import app.address.handlers.IndexHeaderViewItem
import app.chat.member.ProfileSection
import app.databinding.ItemTitleBinding
import app.databinding.StatusTextBinding
import app.databinding.SwitchItemBinding2
import app.databinding.TextInputBinding
import app.databinding.TextItemBinding
import app.databinding.TextValueBinding
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.common.widget.models.SwitcherItem
import com.melvedor.drarolio.common.widget.models.TitleItem

// The members of the row bindings and items that ItemViewHolder binds, under the names it uses for them;
// each setter is the binding's own (which schedules the rebind).

/** The date row's title item and its label. */
internal var TextItemBinding.item: TitleItem?
    get() = mItem
    set(value) = setItem(value)

internal val TextItemBinding.tvTitle: TextView get() = label

/** The text row's text. */
internal var TextValueBinding.rawValue: String?
    get() = text
    set(value) = setText(value)

/** The index header row's item. */
internal var ItemTitleBinding.item: IndexHeaderViewItem?
    get() = data
    set(value) = setItem(value)

/** The required text input row's model. */
internal var TextInputBinding.model: InputText?
    get() = inputModel
    set(value) = setModel(value)

/** The switch row's checked state, label and switcher. */
internal var SwitchItemBinding2.checked: Boolean?
    get() = mEnabled
    set(value) = setChecked(value)

internal var SwitchItemBinding2.text: CharSequence?
    get() = mText
    set(value) = setText(value)

internal var SwitchItemBinding2.model: SwitcherItem?
    get() = mModel
    set(value) = setModel(value)

/** The status row's subtitle, and whether its section is shown in view mode. */
internal val StatusTextBinding.itemSubTitle: TextView get() = subtitleView

internal val ProfileSection.viewMode: Boolean get() = isViewMode

/** The day header's title. */
internal val calendar.CalendarItem.title: TitleItem get() = item

/** The site row's item (the binding's siteItem). */
internal var app.databinding.PriceRowBinding.priceData: items.SiteItem?
    get() = siteItem
    set(value) = setSiteItem(value)

package app.ui.holders

import android.widget.TextView
import app.chat.items.HeaderItemForMessageTemplate
import app.databinding.FenreDorBinding
import app.databinding.RadioTextBinding
import app.databinding.TextRowBinding
import chatsettings.HeaderItem
import chatsettings.SectionItem
import com.melvedor.drarolio.common.widget.models.RadioItem
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorOptions
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM

// The row bindings' variables and views under the names the list holder sets and reads them by.

/** The template header row's item. */
var TextRowBinding.item: HeaderItemForMessageTemplate?
    get() = mItem
    set(value) = setItem(value)

/** The template header row's hint line (the template's status). */
val TextRowBinding.hintView: TextView
    get() = hint

/** The radio group row's label text. */
var RadioTextBinding.text: CharSequence?
    get() = mText
    set(value) = setText(value)

/** Whether the radio group row shows its options checked. */
var RadioTextBinding.checked: Boolean?
    get() = mChecked
    set(value) = setChecked(value)

/** Whether the option is the checked one of its group. */
fun RadioItem.isSelected(): Boolean = checked

/** The chat settings header row's item. */
var FenreDorBinding.settingItem: HeaderItem?
    get() = mSettingItem
    set(value) = setSettingItem(value)

/** The chat settings view model the header row binds to. */
var FenreDorBinding.viewModel: FenreDorVM?
    get() = mViewModel
    set(value) = setViewModel(value)

/** Runs the action of the chat settings option row [item] (the notification row is a switch, not a click). */
fun FenreDorVM.dispatch(item: SectionItem) = when (item.option) {
    FenreDorOptions.ADD_MEMBERS -> addMembersClick()
    FenreDorOptions.NOTIFICATION -> error("This VH does not implement ViewSwitcherBinding")
    FenreDorOptions.LEAVE_CHAT -> leaveConversationClick()
}

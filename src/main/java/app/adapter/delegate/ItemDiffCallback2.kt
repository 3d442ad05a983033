package app.adapter.delegate

import androidx.recyclerview.widget.DiffUtil
import app.address.handlers.AbstractContactResolver
import app.address.handlers.AbstractPageResolver
import app.chat.items.ViewTypeAdapter
import app.chat.list.ChatListItem
import app.chat.viewitems.MessageViewItem
import app.form.MessageTemplateForm
import app.form.ValidationRule
import app.form.ValidationTarget
import app.models.IdMapper
import app.models.roster.IdLookup
import app.models.roster.Site
import app.notes.ProfileNote
import chatsettings.SettingsBaseViewModel
import app.settings.rows.SettingsItem
import app.shift.ShiftListItem
import com.melvedor.drarolio.tasks.models.SelectableTask
import app.visitor.Visitable
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.widget.models.CheckableAddress
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import com.melvedor.drarolio.users.models.Address

// `type` selects which kind of list item this callback compares.
class ItemDiffCallback2(@JvmField val type: Int) : DiffUtil.ItemCallback<Any?>() {
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched. A false result
     * rebinds the row in place instead of moving it.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Both items are cast to the class tied to the code, so a list holding any other class
        // throws ClassCastException. Any code outside 0..27 takes the ShiftListItem branch.
        return when (type) {
            0 -> (oldItem as TitleSubtitleItem) == (newItem as TitleSubtitleItem)
            1 -> (oldItem as IdMapper).areContentsTheSame(newItem as IdMapper)
            2 -> (oldItem as IdLookup).areContentsTheSame(newItem as IdLookup)
            3 -> (oldItem as Site) == (newItem as Site)
            4 -> (oldItem as AbstractPageResolver).areContentsTheSame(newItem as AbstractPageResolver)
            5 -> (oldItem as AbstractContactResolver) == (newItem as AbstractContactResolver)
            6 -> (oldItem as Visitable).areContentsTheSame(newItem as Visitable)
            // For codes 7, 8 and 9, address is the identity, and type and visibility are the only
            // contents compared. A change to any other Address field does not rebind the row.
            7 -> (oldItem as Address).let {
                val n = newItem as Address
                (((it.address == n.address) && (it.type == n.type)) && (it.visibility == n.visibility))
            }
            8 -> (oldItem as Address).let {
                val n = newItem as Address
                (((it.address == n.address) && (it.type == n.type)) && (it.visibility == n.visibility))
            }
            9 -> (oldItem as Address).let {
                val n = newItem as Address
                (((it.address == n.address) && (it.type == n.type)) && (it.visibility == n.visibility))
            }
            10 ->  (oldItem as Visitable).areContentsTheSame(newItem as Visitable)
            11 -> (oldItem as Visitable).areContentsTheSame(newItem as Visitable)
            12 -> (oldItem as ProfileNote) == (newItem as ProfileNote)
            13 -> (oldItem as Visitable).areContentsTheSame(newItem as Visitable)
            14 -> (oldItem as SettingsItem) == (newItem as SettingsItem)
            // Organization contents are id, name, avatarUrl and isCurrent. Toggling isCurrent
            // alone is enough to rebind the row.
            15 -> (((oldItem as Organization).let {
                val n = newItem as Organization
                ((it.id == n.id) && (it.name == n.name))
            }) && (oldItem.avatarUrl == (newItem as Organization).avatarUrl)) && (oldItem.isCurrent == newItem.isCurrent)
            16 -> (oldItem as CheckableAddress) == (newItem as CheckableAddress)
            17 -> (oldItem as ChatListItem).areContentsTheSame(newItem as ChatListItem)
            // Reference identity, not equals: a new instance with equal fields still counts as
            // changed. The same applies to codes 20 and 23.
            18 -> (oldItem as AttachmentOption) === (newItem as AttachmentOption)
            19 -> (oldItem as MessageViewItem).areContentsTheSame(newItem as MessageViewItem)
            20 -> (oldItem as MessagePriority) === (newItem as MessagePriority)
            21 -> (oldItem as ViewTypeAdapter) == (newItem as ViewTypeAdapter)
            22 -> (oldItem as SelectableTask) == (newItem as SelectableTask)
            23 -> (oldItem as TemplateAttachmentOption) === (newItem as TemplateAttachmentOption)
            24 -> (oldItem as ValidationRule).areContentsTheSame(newItem as ValidationRule)
            25 -> (oldItem as ValidationTarget) == (newItem as ValidationTarget)
            // isSelected is compared in addition to equals, so a selection change alone counts as
            // a content change even if equals leaves it out.
            26 -> (oldItem as MessageTemplateForm).let {
                val n = newItem as MessageTemplateForm
                ((it == n) && (it.isSelected == n.isSelected))
            }
            27 -> (oldItem as SettingsBaseViewModel) == (newItem as SettingsBaseViewModel)
            else -> (oldItem as ShiftListItem) == (newItem as ShiftListItem)
        }
    }

    /**
     * This decides whether two entries are the same row, so the key must not change when only
     * displayed contents do.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // Identity uses full equality, the same test as the contents check. An edited item is
            // therefore seen as a removal plus an insertion, not a change.
            0 -> (oldItem as TitleSubtitleItem) == (newItem as TitleSubtitleItem)
            1 -> (oldItem as IdMapper).isTheSame(newItem as IdMapper)
            2 -> (oldItem as IdLookup).isTheSame(newItem as IdLookup)
            3 -> (oldItem as Site).id == (newItem as Site).id
            4 -> (oldItem as AbstractPageResolver).isTheSame(newItem as AbstractPageResolver)
            5 -> (oldItem as AbstractContactResolver).isTheSame(newItem as AbstractContactResolver)
            6 -> (oldItem as Visitable).isTheSame(newItem as Visitable)
            7 -> (oldItem as Address).address == (newItem as Address).address
            8 -> (oldItem as Address).address == (newItem as Address).address
            9 -> (oldItem as Address).address == (newItem as Address).address
            10 ->  (oldItem as Visitable).isTheSame(newItem as Visitable)
            11 -> (oldItem as Visitable).isTheSame(newItem as Visitable)
            12 -> (oldItem as ProfileNote).id == (newItem as ProfileNote).id
            13 -> (oldItem as Visitable).isTheSame(newItem as Visitable)
            14 -> (oldItem as SettingsItem).isTheSame(newItem as SettingsItem)
            15 -> (oldItem as Organization).id == (newItem as Organization).id
            // The key is the inner address string, so two CheckableAddress values with the same
            // address are one row whatever their check state.
            16 -> (oldItem as CheckableAddress).address.address == (newItem as CheckableAddress).address.address
            17 -> (oldItem as ChatListItem).isTheSame(newItem as ChatListItem)
            18 -> (oldItem as AttachmentOption).rawValue == (newItem as AttachmentOption).rawValue
            19 -> (oldItem as MessageViewItem).isTheSame(newItem as MessageViewItem)
            20 -> (oldItem as MessagePriority).titleRes == (newItem as MessagePriority).titleRes
            21 -> (oldItem as ViewTypeAdapter).isTheSame(newItem as ViewTypeAdapter)
            22 -> (oldItem as SelectableTask).task.id == (newItem as SelectableTask).task.id
            23 -> (oldItem as TemplateAttachmentOption).titleRes == (newItem as TemplateAttachmentOption).titleRes
            24 -> (oldItem as ValidationRule).isTheSame(newItem as ValidationRule)
            25 -> (oldItem as ValidationTarget).id == (newItem as ValidationTarget).id
            26 -> (oldItem as MessageTemplateForm).formId == (newItem as MessageTemplateForm).formId
            27 -> (oldItem as SettingsBaseViewModel).isTheSame(newItem as SettingsBaseViewModel)
            else -> (oldItem as ShiftListItem).isTheSame(newItem as ShiftListItem)
        }
    }
}

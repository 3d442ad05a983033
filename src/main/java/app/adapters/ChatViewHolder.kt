/*
 * Binds one conversation row to a data-binding layout and turns taps on it into list actions; a
 * nested holder binds contact selection rows. bind stores the item in selectedItem, which the
 * click and long-press listeners set once in init read later, so they act on the most recently
 * bound row. A tap passes the chat's other participant id to actor.onChatClick, and a long press
 * switches the actor into selection mode.
 */
package app.adapters

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.address.handlers.Contact as Contact2
import app.address.handlers.PageHandler
import app.address.handlers.UserSelection
import app.api.errors.chatAvatar
import app.api.errors.styledUserName
import app.util.ClickUtils
import app.chat.list.ConversationItem
import app.databinding.ContactSelectionBinding
import app.databinding.MessageCardBinding2
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.ui.home.chat.ChatListVM
import com.melvedor.drarolio.users.models.WorkStatus

class ChatViewHolder(
  private val owner: LifecycleOwner,
  private val binding: MessageCardBinding2,
  internal val actor: ChatListVM,
  private val multiSelectEnabled: MutableLiveData<*>
) : BaseViewHolder(binding.root) {

  /**
   * Null until the first bind; a tap before then does nothing, and a long press then enables
   * selection mode without marking any item.
   */
  private var selectedItem: ConversationItem? = null

  init {
    ClickUtils.setOnClickListener(binding.root, ::onClick)
    // A long press starts the list's selection with this row selected.
    ClickUtils.setOnLongClick(binding.root) {
      actor.setSelectionMode(true)
      selectedItem?.selected = true
      true
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun bind(item: Any) {
    item as ConversationItem

    selectedItem = item

    val context = binding.root.context
    // An icon id of 0, or a missing member or status, clears the star so a recycled row keeps no
    // old icon.
    val icon = item.otherMember?.workStatus?.icon ?: 0
    binding.starIcon.setImageDrawable(if (icon != 0) ContextCompat.getDrawable(context, icon) else null)

    binding.lifecycleOwner = owner
    binding.setMessage(item)
    binding.actor = actor
    binding.selection = multiSelectEnabled

    // Only the current values of both parts are handed to the binding below.
    val (senderName, senderIcon) = chatAvatar(context, item.chat, item.selfId)

    binding.setSenderName(senderName.value)
    binding.setSenderIcon(senderIcon.value)

    binding.message2 = item.chat.chatMessage?.text.orEmpty()
    binding.isUnread = item.chat.isUnread


    // Applies the bindings now rather than on the next frame, so a recycled row does not briefly
    // show its previous item.
    binding.executePendingBindings()
  }

  private fun onClick(view: View) {
    selectedItem ?: return
    val (from, _) = selectedItem!!.chat.ids

    // Picks the participant who is not the local user: with selfId "a", ids from "a" and toId "b"
    // give "b"; from "c" gives "c".
    val recipientId = when {
      from == selectedItem!!.selfId -> selectedItem!!.chat.toId
      else -> from
    }

    actor.onChatClick(recipientId)
  }

  class ContactSelectionViewHolder(
    private val binding: ContactSelectionBinding,
    private val typeface: Typeface?,
    private val selectMode: ContactSelectionOptions,
    private val selection: PageHandler?,
    private val selectedItem: UserSelection?
  ) : BaseViewHolder(binding.root) {


    override fun bind(item: Any) {
      item as Contact2


      binding.cancelAction = item
      binding.options = selectMode
      binding.selectAction = selection
      binding.confirmAction = selectedItem
      // Visible when jobTitle is non-empty, or when status descriptions are shown and status is
      // BUSY or UNAVAILABLE; an empty jobTitle with ACTIVE hides it.
      binding.tvUserRole.visibility = if (item.user.jobTitle.isNotEmpty() || (item.showWorkStatusDescription && (item.user.workStatus == WorkStatus.BUSY || item.user.workStatus == WorkStatus.UNAVAILABLE))) View.VISIBLE else View.GONE


      val text = styledUserName(
        item.user.fullName,
        item.user.lastName,
        typeface,
        4
      )

      binding.mLabel.text = text

      // For NONE the role text is empty, yet the view stays visible whenever jobTitle is
      // non-empty.
      binding.tvUserRole.text = if (item.showWorkStatusDescription) {
        // BUSY and UNAVAILABLE replace the job title with string resources.
        when (item.user.workStatus) {
          WorkStatus.ACTIVE -> item.user.jobTitle
          WorkStatus.BUSY -> binding.root.context.getString(R.string.a_on_vacation)
          WorkStatus.UNAVAILABLE -> binding.root.context.getString(R.string.a_out_sick)
          WorkStatus.NONE -> ""
        }
      } else {
        item.user.jobTitle
      }

      binding.executePendingBindings()
    }
  }
}

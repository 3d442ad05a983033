package app.adapters

import android.widget.TextView
import androidx.lifecycle.LiveData
import app.address.handlers.Contact
import app.address.handlers.PageHandler
import app.address.handlers.UserSelection
import app.chat.list.ConversationListCallbacks
import app.databinding.ContactSelectionBinding
import app.databinding.MessageCardBinding2
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions

// The chat and contact rows' variables and views under the names their holders set them by.

/** The chat list that handles the chat row's clicks. */
var MessageCardBinding2.actor: ConversationListCallbacks?
    get() = state
    set(value) = setState(value)

/** Whether the list is selecting chats; a tap then toggles the row instead of opening it. */
var MessageCardBinding2.selection: LiveData<*>?
    get() = liveData
    set(value) = setLiveData(value)

/** The text of the chat's last message. */
var MessageCardBinding2.message2: String?
    get() = preview
    set(value) = setPreview(value)

/** Whether the chat has unread messages. */
var MessageCardBinding2.isUnread: Boolean?
    get() = unread
    set(value) = setUnread(value)

/** The contact the contact row shows. */
var ContactSelectionBinding.cancelAction: Contact?
    get() = mCancelAction
    set(value) = setCancelAction(value)

/** How the contact list selects contacts. */
var ContactSelectionBinding.options: ContactSelectionOptions?
    get() = mOptions
    set(value) = setOptions(value)

/** The handler of the contact row's selection. */
var ContactSelectionBinding.selectAction: PageHandler?
    get() = mSelectAction
    set(value) = setSelectAction(value)

/** The contacts chosen so far. */
var ContactSelectionBinding.confirmAction: UserSelection?
    get() = mConfirmAction
    set(value) = setConfirmAction(value)

/** The contact's role (job title or work status) line under the name. */
val ContactSelectionBinding.tvUserRole: TextView
    get() = mSubtitle

package app.util

import androidx.lifecycle.LiveData
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import com.melvedor.drarolio.users.models.WorkStatus

// What SelectionResultHandler reads, under the names it uses.

/** Sets the priority the next message is sent with. */
internal fun MessageFragmentVM.update(sp: MessagePriority) = setPriority(sp)

/** The priority the next message is sent with. */
internal val MessageFragmentVM.selectedPriority: LiveData<MessagePriority>
    get() = priority

/**
 * The away status (BUSY, "away" in its description): the one for which the send path, like this
 * handler, offers the escalation dialog for default-priority messages.
 */
internal val WorkStatus.Companion.OUT_OF_OFFICE: WorkStatus
    get() = WorkStatus.BUSY

/** The one-to-one chat (SINGLE, "Chat between two people"), whose recipient's status decides the dialog. */
internal val ChatType.Companion.USER_TO_USER: ChatType
    get() = ChatType.SINGLE

/** The chat with no other member to check (SELF), for which the template list opens at once. */
internal val ChatType.Companion.GROUP_ADMIN: ChatType
    get() = ChatType.SELF

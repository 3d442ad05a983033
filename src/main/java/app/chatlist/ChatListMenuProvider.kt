/*
 * Supplies the chat list fragment's options menu. It inflates the menu and routes taps on the
 * archived and status items. On each prepare pass it shows the status item only when a current
 * user is loaded, and then sets that user's work status icon.
 */
package app.chatlist

import com.melvedor.drarolio.ui.home.chat.currentUser
import com.melvedor.drarolio.ui.home.chat.logTag
import com.melvedor.drarolio.ui.home.chat.showChangeStatus
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.users.models.User
import logging.Logger

class ChatListMenuProvider(private val fragment: ChatListFragment) :
  MenuProvider {

  override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.fragment_chat_list, menu)
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    // Returning true marks the tap as handled, while unknown ids return false so the host or other
    // providers can handle them.
    return when (menuItem.itemId) {
      R.id.archived -> {
        fragment.newChatLauncher.launch(
          Intent(
            fragment.requireContext(),
            ArchivedConversationListActivity::class.java
          )
        )
        true
      }

      R.id.status -> {
        fragment.mainViewModel.showChangeStatus(fragment)
        true
      }

      else -> false
    }
  }

  override fun onPrepareMenu(menu: Menu) {
    // A null user hides the status item and skips the icon update. findItem must find R.id.status
    // in the inflated menu, or the property access fails.
    val status = fragment.mainViewModel.currentUser.value as User?
    Logger.e(fragment.logTag, "Peparing menu...Status: ${status?.workStatus}")
    menu.findItem(R.id.status).isVisible = status != null
    if (status != null) {
      menu.findItem(R.id.status).setIcon(status.workStatus.icon)
    }

  }
}

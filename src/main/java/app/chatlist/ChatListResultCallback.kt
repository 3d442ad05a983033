/*
 * Handles activity results for the chat list, choosing the behaviour by the caseIndex fixed at
 * construction. Cases 0 and 1 turn an action flag in the result into a request to open the
 * delete-chat menu. Case 0 also refreshes the list on success. Any other index adds the contacts
 * returned by the picker to the view model. Results other than RESULT_OK change nothing.
 */
package app.chatlist

import com.melvedor.drarolio.ui.home.chat.addContacts
import com.melvedor.drarolio.ui.home.chat.ffsHelper
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.ChatListFragment

/** Activity result callbacks registered by [ChatListFragment] */
class ChatListResultCallback(
    val fragment : ChatListFragment,
    val caseIndex: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val it = result
        when(caseIndex) {
            0 -> {

                val data: Intent? = it.data
                if (it.resultCode == RESULT_OK &&
                    data != null &&
                    data.getBooleanExtra("melvedor:request-key:action", false)
                ) {
                    // mainMenuId is set before menuTrigger fires, so whatever observes the trigger
                    // sees the delete-chat id.
                    fragment.mainViewModel.mainMenuId.value = R.id.del_chat
                    fragment.mainViewModel.menuTrigger.value = Unit
                }
                // The refresh follows any RESULT_OK, even one without the action flag or without
                // data.
                if (it.resultCode == RESULT_OK)
                    fragment.refreshChatList()
            }

            1 -> {
                // Same as case 0, but the list is not refreshed.
                val data: Intent? = it.data
                if (it.resultCode == RESULT_OK &&
                    data != null &&
                    data.getBooleanExtra("melvedor:request-key:action", false)
                ) {
                    fragment.mainViewModel.mainMenuId.value = R.id.del_chat
                    fragment.mainViewModel.menuTrigger.value = Unit
                }
            }

            else -> {
                val data: Intent? = it.data
                if (it.resultCode == RESULT_OK && data != null) {
                    // the flag is read, but its result is not used here
                    fragment.ffsHelper.isPcFeatureEnabled()
                    // A missing contacts extra becomes an empty list, so addContacts is still
                    // called with no members.
                    val members = data.getStringArrayListExtra("melvedor:intent-result-key:selected-contacts")
                        ?: emptyList()
                    fragment.mainViewModel.addContacts(members, fragment)
                }
            }
        }
        
    }
}

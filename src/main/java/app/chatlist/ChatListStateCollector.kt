/*
 * Receives values from several flows collected by the chat list fragment, choosing the handling by
 * the caseIndex fixed at construction, and casting each value to the type its flow emits. Three
 * cases sync paging adapter snapshots into the view model. The others update the action mode
 * title, react to work status changes with a dialog or snackbar, refresh the menu, toggle the
 * empty state, and keep the list pinned to the top.
 */
package app.chatlist

import com.melvedor.drarolio.ui.home.chat.rvChatList
import com.melvedor.drarolio.ui.home.chat.rootContainer
import com.melvedor.drarolio.ui.home.chat.submitChats
import com.melvedor.drarolio.ui.home.chat.chatListLayoutManager
import com.melvedor.drarolio.ui.home.chat.isStatAttached
import com.melvedor.drarolio.ui.home.chat.isUrgentAttached
import com.melvedor.drarolio.ui.home.chat.isChatAttached
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.paging.CombinedLoadStates
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.UnavailableStatusSetDF
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.users.models.WorkStatus
import dialogs.replaceFragment
import kotlinx.coroutines.flow.FlowCollector
import logging.debug
import ui.addAction
import ui.buildSpannable

/** [FlowCollector] for the flows collected by [ChatListFragment] */
class ChatListStateCollector(
    val fragment: ChatListFragment,
    val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(caseIndex) {
            0 -> {
                val loadStates = value as CombinedLoadStates
                val currentList = fragment.chatListAdapter.snapshot().items
                // getAndSet returns the previous flag, so a snapshot is submitted only when the
                // flag was false. For example, a first emission with 5 items submits and sets the
                // flag. The next one with 6 items is skipped. An empty snapshot clears the flag
                // without submitting, and the following emission submits again.
                if (!fragment.isChatAttached.getAndSet(currentList.isNotEmpty())) {
                    fragment.chatListVM.submitChats(currentList)
                }
            }
            1 -> {
                val loadStates = value as CombinedLoadStates
                val currentList = fragment.urgentListAdapter.snapshot().items
                if (!fragment.isUrgentAttached.getAndSet(currentList.isNotEmpty())) {
                    fragment.chatListVM.submitChats(currentList)
                }

            }
            2 -> {
                val loadStates = value as CombinedLoadStates
                val currentList = fragment.statListAdapter.snapshot().items
                if (!fragment.isStatAttached.getAndSet(currentList.isNotEmpty())) {
                    fragment.chatListVM.submitChats(currentList)
                }
            }
            3 -> {
                val typingMembers = value as List<*>
                // Has no effect unless an action mode is stored in stopCallback.
                fragment.stopCallback?.setTitle(
                    fragment.getString(R.string.is_typing, typingMembers.size)
                )
            }
            4 -> {
                val status = value as WorkStatus
                when (status) {
                    WorkStatus.NONE -> {}
                    WorkStatus.UNAVAILABLE -> {
                        // The lookup by tag keeps a second unavailable-status dialog from being
                        // added while one is already present.
                        val fragmentTag = UnavailableStatusSetDF::class.java.simpleName
                        fragment.parentFragmentManager
                            .findFragmentByTag(fragmentTag)
                            ?: fragment.parentFragmentManager
                                .replaceFragment(UnavailableStatusSetDF())
                    }
                    WorkStatus.BUSY -> {
                        val txt = fragment.getString(R.string.busy_status_set_header)
                        val subTxt = fragment.getString(R.string.busy_status_set_message)
                        val message = buildSpannable(txt, subTxt)
                        // A positive duration is read in milliseconds, so this snackbar stays for
                        // 3 seconds unless the user dismisses it.
                        Snackbar.make(fragment.binding.rootContainer, message, 3_000).apply {
                            addAction(
                                R.string.review,
                                StatusSnackbarActionCallback(fragment, status, 1)
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.color_primary_light
                                )
                            )
                            // Allows up to 5 lines, so the header and message built by
                            // buildSpannable can both be shown.
                            this.getView()
                                .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                                ?.maxLines = 5
                            // On dismissal, the callback clears statusSnackbarShown.
                            addCallback(BusyStatusSnackbarCallback(fragment))
                            show()
                        }

                    }
                    WorkStatus.ACTIVE -> {
                        val txt = fragment.getString(R.string.active_status_set_header)
                        val subTxt = fragment.getString(R.string.active_status_set_message)
                        val message = buildSpannable(txt, subTxt)
                        Snackbar.make(fragment.binding.rootContainer, message, 3_000).apply {
                            addAction(
                                R.string.review,
                                StatusSnackbarActionCallback(fragment, status, 0)
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.color_primary_light
                                )
                            )
                            this.getView()
                                .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                                ?.maxLines = 5
                            addCallback(ActiveStatusSnackbarCallback(fragment))
                            show()
                        }
                    }
                }
            }
            5 -> {
                val status = value as WorkStatus
                (fragment.menuHostLazy.value as MenuHost).invalidateMenu()
            }
            6 -> {
                val isEmpty = value as Boolean
                fragment.binding.setEmpty(isEmpty)

            }
            else -> {
                // Only position 0 triggers any action. Other positions are ignored.
                val position = (value as Number).toInt()
                if (position == 0) {
                    // With no children laid out, the list scrolls to the top unconditionally.
                    if (fragment.binding.rvChatList.childCount != 0) {
                        val index =
                            fragment.chatListLayoutManager.findFirstVisibleItemPosition()
                        val offSet = fragment.binding.rvChatList.getChildAt(0)
                        // The scroll happens only if the user is already fully at the top. For
                        // example, if item 7 is the first visible one, or item 0 is visible but
                        // its top is at -20, the handler returns and the user's scroll position is
                        // kept.
                        val shouldUpdate = index == 0
                                && offSet.top >= 0
                        fragment.logger.debug("$shouldUpdate")
                        // Returning here ends only this emission, not the collection.
                        if (!shouldUpdate) return
                    }
                    fragment.chatListLayoutManager.scrollToPosition(0)
                }
            }
        }
    }
}

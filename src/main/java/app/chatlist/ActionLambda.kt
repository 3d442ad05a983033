/*
 * Dispatches many small UI callbacks through one Function1 class. The constructor fixes a receiver
 * and an integer kind, and each invoke casts the receiver, and the argument where used, to the
 * type that kind expects before acting on it. Most kinds perform a side effect and return Unit,
 * while kinds 2, 7 and 25 return a computed value. A receiver or argument of the wrong type for
 * the chosen kind fails with ClassCastException at the cast. Any kind outside 0 to 28 falls to the
 * last branch, which pops the template priority fragment's navigation stack.
 */
package app.chatlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.adapters.MultiItemHolder
import app.api.errors.SpannableUtils
import app.chat.message.ChatMessage
import app.chat.message.MessageDeliveryStatusHolder
import app.list.holders.PaddedHolder
import app.settings.rows.ChangeOrganizationItem
import app.settings.rows.ChangePasswordItem
import app.settings.rows.ChangePinLockItem
import app.settings.rows.ClearCacheItem
import app.settings.rows.ContactSupportItem
import app.settings.rows.FaqItem
import app.settings.rows.HeaderItem
import app.settings.rows.MiriVelItem
import app.settings.rows.WelnoRoItem
import app.settings.rows.LogoutItem
import app.settings.rows.NotificationSettingsItem
import rows.WorkStatusItem
import util.CursorUtil
import app.util.PrioritySelectorFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationActivity
import com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationViewModel
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationViewModel
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListFragment
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel
import com.melvedor.drarolio.ui.tasks.TaskActivity
import com.melvedor.drarolio.ui.tasks.TaskListFragment
import com.melvedor.drarolio.ui.tasks.TaskMode
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM
import com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.ui.templatemessage.navController

/*
    Shared single-parameter callback; [kind] selects the action performed on [target].
 */
class ActionLambda(val target: Any, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * The argument p0 is read only by kinds 2, 5, 7, 25, 26 and 28; every other kind ignores it.
     */
    override fun invoke(p0: Any?): Any? = when (this.kind) {
        0 -> {
            val fragment = target as ArchivedConversationListFragment
            // The safe call skips finishing when no action mode is open, and the message is still
            // shown either way.
            fragment.actionMode?.finish()
            val string = fragment.getString(2132018702)
            CursorUtil.showMessage(fragment, string)
            Unit
        }
        // Kinds 1 and 10 run the stored no-argument function and discard its result.
        1 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        2 -> {
            val context = target as Context
            // The exhaustive when makes the branch value invoke's result. For every status except
            // NONE, the status label is placed into a one-argument format string and then bolded
            // within it. For example, BUSY formats the busy label into the template and bolds only
            // that label. NONE returns an empty string instead of a spannable.
            when (p0 as WorkStatus) {
                WorkStatus.ACTIVE -> {
                    val string = context.getString(R.string.work_status_available)
                    val string1 = context.getString(2132018584, string)
                    SpannableUtils.boldText(string1, string)
                }
                WorkStatus.BUSY -> {
                    val string = context.getString(R.string.work_status_busy)
                    val string1 = context.getString(2132018584, string)
                    SpannableUtils.boldText(string1, string)
                }
                WorkStatus.UNAVAILABLE -> {
                    val string = context.getString(R.string.work_status_on_leave)
                    val string1 = context.getString(2132018584, string)
                    SpannableUtils.boldText(string1, string)
                }
                WorkStatus.NONE -> {
                    ""
                }
            }
        }
        // Kinds 3, 6 and 9 each clear the loading flag on their own view model.
        3 -> {
            (target as ChangeStatusViewModel).isLoading.value = false
            Unit
        }
        4 -> {
            val activity = target as EmailVerificationActivity
            val supportFragmentManager = activity.supportFragmentManager
            // A count of 0 or 1 means only the current screen remains, so the activity closes.
            // With 2 or more entries, the top entry is popped and the user stays in the activity.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                activity.finish()
            } else {
                activity.supportFragmentManager.popBackStack()
            }
            Unit
        }
        // Writes the receiver organization into the caller's bundle under a fixed key; the bundle
        // is changed in place and nothing is returned but Unit.
        5 -> {
            (p0 as Bundle).putParcelable(
                "bundle_key_organization",
                target as Organization,
            )
            Unit
        }
        6 -> {
            (target as ConfirmOrganizationViewModel).isLoading.value = false
            Unit
        }
        7 -> {
            val message = p0 as ChatMessage
            // Failed or still-sending messages return true without looking at receipts; only other
            // statuses depend on the receipt match.
            if (message.status != MessageStatus.FAILED && message.status != MessageStatus.SENDING) {
                // true once the current user is among the message's read receipts
                message.readReceipts.any {
                    // The current user id is read from the view model for each receipt compared;
                    // an empty receipt list gives false.
                    it.userId == (target as MessageFragmentVM).currentUserId.value
                }
            } else {
                true
            }
        }
        8 -> {
            val fragment = target as PrioritySelectorFragment
            val priority: MessagePriority = fragment.viewModel.selectedPriority
            val bundle = bundleOf(
                Pair("melvedor:bundle-key:selected-priority", priority),
            )
            // The result goes out under the request key that a listener registers for, and the
            // bundle carries the selected priority under the matching bundle key.
            fragment.setFragmentResult("melvedor:request-key:selected-priority", bundle)
            // The selector is dismissed only after the result has been set.
            fragment.dismiss()
            Unit
        }
        9 -> {
            (target as CreateOrganizationViewModel).isLoading.value = false
            Unit
        }
        10 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        11 -> {
            // Kinds 11 to 22 forward the bound row item to the holder's listener. The cast to the
            // expected row class fails if the holder is bound to a different row type.
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as ChangeOrganizationItem)
            Unit
        }
        12 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as ChangePasswordItem)
            Unit
        }
        13 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as ChangePinLockItem)
            Unit
        }
        14 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as ClearCacheItem)
            Unit
        }
        15 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as ContactSupportItem)
            Unit
        }
        16 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as FaqItem)
            Unit
        }
        17 -> {
            val holder = target as PaddedHolder
            // This holder types its item as HeaderItem, so no cast is needed before passing it on.
            val item: HeaderItem = holder._item
            holder.listener.invoke(item)
            Unit
        }
        18 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as MiriVelItem)
            Unit
        }
        19 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as WelnoRoItem)
            Unit
        }
        20 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as LogoutItem)
            Unit
        }
        21 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as NotificationSettingsItem)
            Unit
        }
        22 -> {
            val holder = target as MultiItemHolder
            holder.listener.invoke(holder._item as WorkStatusItem)
            Unit
        }
        23 -> {
            // _item is never initialized here, so reading it always throws
            val holder = target as MessageDeliveryStatusHolder
            holder.listener.invoke(holder._item)
            Unit
        }
        24 -> {
            val fragment = target as TaskListFragment
            val context = fragment.requireContext()
            // Starts the task screen in add mode through the fragment's result launcher, so any
            // result comes back to that launcher's callback.
            val intent = Intent(context, TaskActivity::class.java)
            intent.putExtra(
                "melvedor:intent-extra:task-mode",
                TaskMode.Add,
            )
            fragment.activityResultLauncher.launch(intent)
            Unit
        }
        // Acts as a pass-through. The wrapped function is called with p0 for its side effect, and
        // p0 itself, not the wrapped result, is returned.
        25 -> {
            (target as Function1<Any?, Any?>).invoke(p0)
            p0
        }
        26 -> {
            // A null argument fails this non-null cast.
            val value = p0 as Boolean
            (target as MessageTemplateActivity).viewModel.isEnabled.value = value
            Unit
        }
        27 -> {
            val fragment = target as MessageTemplateFillFormFragment
            // navigateUp returns false when the graph has no destination to go back to, and in
            // that case the hosting activity is finished instead.
            if (!fragment.navController.navigateUp()) {
                fragment.requireActivity().finish()
            }
            Unit
        }
        28 -> {
            // Each call replaces the stored search query with the latest text.
            val searchQuery = p0 as String
            (target as MessageTemplateListActivityVM).searchQuery.value = searchQuery
            Unit
        }
        else -> {
            (target as MessageTemplatePriorityFragment).navController.popBackStack()
            Unit
        }
    }
}

/** A settings row holder's listener (MultiItemHolder keeps it untyped), called with the row's item. */
@Suppress("UNCHECKED_CAST")
private fun Any?.invoke(item: Any?) = (this as (Any?) -> Unit).invoke(item)

/** The message's read receipts, each telling a user who read it. */
private val ChatMessage.readReceipts get() = readBy.filterIsInstance<app.chat.message.MessageReadReceipt>()

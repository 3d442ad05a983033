package app.hilt.fragment2

import app.address.handlers.SectionHeaderViewItem
import app.databinding.ChatListBinding
import android.view.View
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.ui.tasks.TaskVM
import kotlinx.datetime.LocalDateTime
import app.ui.recycler.SubtitleDelegate
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import app.analytics.events.AnalyticsEventLogger
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.featureflags.FeatureFlags
import app.form.holders.FormHolder
import app.ui.holders.ItemViewHolder2
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment

// Names UiCallback's branches reach their targets by.

/** Whether the section can be expanded at all ([SectionHeaderViewItem.expandable]). */
internal val SectionHeaderViewItem.isExpandable get() = expandable

/** Whether the section is expanded ([SectionHeaderViewItem.expanded]); setting it reports the change. */
internal var SectionHeaderViewItem.isExpanded: Boolean
    get() = expanded
    set(value) { expanded = value }

/** Whether the regular chat list finished loading with no chats ([ChatListFragment.chatListEmpty]). */
internal val ChatListFragment.isChatListEmpty get() = chatListEmpty

/** The chat list's view binding ([ChatListFragment.binding]). */
internal fun ChatListFragment.binding(): ChatListBinding = binding

/** An address picked from the profile's phone dialog, anchored at [view] ([OldProfileFragment.handleAddressClicked]). */
internal fun OldProfileFragment.onAddressClick(address: Address, view: View) = handleAddressClicked(address, view)

/** Shows or hides the chat list's loading spinner (the layout's loading variable, [ChatListBinding.setLoading]). */
internal fun ChatListBinding.setIsLoading(isLoading: Boolean) = setLoading(isLoading)

/** A tap on a section header row ([holder]): an expandable section opens or closes, as UiCallback's kind 14 does. */
internal fun SectionHeaderViewItem.onClick(@Suppress("UNUSED_PARAMETER") holder: ItemViewHolder) {
    if (isExpandable) isExpanded = !isExpanded
}

/** Opens a direct chat with [userIds] ([OnCallFragmentVM.startChatWith]). */
internal fun OnCallFragmentVM.openDirectChat(userIds: List<UserId>) = startChatWith(userIds)

/** A role row picked in the "send to" dialog: the role is paged ([OnCallFragment.sendPage]). */
internal fun OnCallFragment.onGroupItemClick(page: Page) = sendPage(page)

/** The date and time picked for the task: its deadline ([TaskVM.deadline]). */
internal var TaskVM.selectedDateTime: LocalDateTime?
    get() = deadline
    set(value) { deadline = value }

/** The tracker the analytics events go to ([AnalyticsEventLogger.delegate]). */
internal val AnalyticsEventLogger.tracker get() = delegate

/** Where the chat screen starts another chat: its activity's view model ([MessageFragment.activityViewModel]). */
internal fun MessageFragment.chatNavigator() = activityViewModel

/** Starts a chat with the alternate contact the banner names, the one id of [userIds] ([MessageActivityVM.switchToAlternateContact]). */
internal fun MessageActivityVM.startChat(userIds: List<String>) = switchToAlternateContact(UserId(userIds.single()))

/** A row of the "send to" dialog picked: the delegate's click listener gets it ([SubtitleDelegate.clickListener]). */
internal fun SubtitleDelegate.onItemSelected(item: OnCallItem) = clickListener(item)

/** Opens an escalation's status from the chat screen ([MessageFragment.alertDialogHelper], DialogManager.openEscalationStatus). */
internal val MessageFragment.escalationLauncher get() = alertDialogHelper

/** What the holder's row reports on click: its bound profile field or its contact-selected callback ([ItemViewHolder2.actor]). */
internal val ItemViewHolder2._viewableField: Any? get() = actor

/** The user the recipient row was last bound to, null before the first bind ([FormHolder.secondaryValue]). */
internal val FormHolder.recipient: Any? get() = secondaryValue

/** The feature flags the profile screen was injected with ([ProfileAboutFragment.ffs]). */
internal fun ProfileAboutFragment.features(): FeatureFlags = ffs

/** Whether an address may be shared from the profile's address popup; false until the flags have loaded. */
internal fun FeatureFlags.isAddressSharingEnabled(): Boolean = isEnabled(FF_ADDRESS_SHARING)

private const val FF_ADDRESS_SHARING = "and-address-sharing"

/**
 * The name of the app that opens addresses (the handler of a geo: link), as the "Open with" row
 * shows it. With several map apps and no default this is the system chooser's label; with none
 * installed it is [DEFAULT_MAPS_APP_NAME].
 */
internal fun ProfileAboutFragment.mapsAppName(): String {
    val packageManager = requireContext().packageManager
    val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"))
    val handler = packageManager.resolveActivity(mapsIntent, PackageManager.MATCH_DEFAULT_ONLY)
    return handler?.loadLabel(packageManager)?.toString() ?: DEFAULT_MAPS_APP_NAME
}

private const val DEFAULT_MAPS_APP_NAME = "Maps"

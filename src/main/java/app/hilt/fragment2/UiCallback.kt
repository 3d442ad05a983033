/*
 * Puts many screen callbacks behind one function object. kind picks the branch, target and
 * argument are fixed when the callback is created, and p1 is the value supplied at call time. Each
 * branch casts these three values without a check, so pairing a kind with the wrong payload throws
 * ClassCastException. Most branches pass the values on to a fragment, adapter, holder callback,
 * view model or Intent and return Unit. Kind 2 returns a Boolean, and kind 25 and above pass a
 * Continuation to EntityDao helpers and return their result.
 */
package app.hilt.fragment2

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toJavaLocalDate
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melvedor.drarolio.common.EntityDao
import calendar.DayViewContainer
import calendar.FieldViewHolder
import app.ui.base.MultiViewAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.send
import com.melvedor.drarolio.common.sendAll
import com.melvedor.drarolio.common.sendBatch
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.locating.data.ShiftDTO
import com.melvedor.drarolio.locating.data.ShiftSchedule
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.home.chat.loadState
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListFragment
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageScreen
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusOrigin
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.profile.CallOption
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.tasks.TaskActivity
import com.melvedor.drarolio.ui.widget.transition.RotateX
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import databinding.ItemExpandableSectionBinding
import app.databinding.ListItemBinding
import escalation.EscalationInfo
import invites.InviteCandidate
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.coroutines.Continuation
import app.hilt.fragment2.OnCallAdapter
import app.ui.recycler.SubtitleDelegate
import app.home.status.OrganizationAdapter
import app.flow2.AddressAdapter
import profile.AddressEntry
import profile.AddressItem
import profile.AddressMenuAction
import app.flow2.AddressViewHolder
import app.flow2.CallOptionViewHolder
import app.flow2.AppointmentAdapter
import app.chat.member.ProfileItem
import app.notes.ProfileNote
import app.form.holders.FormHolder
import schedule.SelectedDay
import app.address.handlers.SectionHeaderViewItem
import textdrawables.setDrawableStart
import usermodels.ChatUser
import app.chat.member.ViewableProfileField
import viewbinding.PopupAddressActionsBinding
import viewclicks.onClick
import kotlin.NoWhenBranchMatchedException

/** Callbacks shared by several screens; [kind] selects which one runs. */
class UiCallback(val kind: Int, val target: Any?, val argument: Any?) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any kind not listed from 0 to 28, including negative ones, reaches the final sendBatch
        // branch.
        return when (kind) {
            0 -> {
                // p1 is the tapped item. A user item opens a direct chat with that one user, and a
                // group item goes to the fragment's handler. In both cases the dialog held in
                // argument is dismissed afterwards.
                val onClickListener = p1 as OnCallItem
                val fragment = target as OnCallFragment
                when (onClickListener) {
                    is OnCallUserItem -> {
                        fragment.viewModel().openDirectChat(listOf(onClickListener.userId))
                    }
                    is OnCallGroupItem -> {
                        fragment.onGroupItemClick(onClickListener)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                (argument as MaterialDialog).dismiss()
                Unit
            }
            1 -> {
                // bindingAdapterPosition is NO_POSITION while the holder is unbound or its adapter
                // has pending updates. The click is dropped then, rather than passing -1 to the
                // listener.
                val adapterPosition = (target as BindingViewHolder).bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    (argument as ItemClickListener).onItemClick(adapterPosition)
                }
                Unit
            }
            2 -> {
                val a = p1 as ShiftDTO
                // true as soon as one selected day differs from the shift's start date
                val anyMatch =
                    (target as java.util.ArrayList<*>).any {
                        // The shift's start instant becomes a calendar date in the schedule's time
                        // zone and is compared with each selected day's local date. For example, a
                        // start of 23:30 UTC on the 3rd in a UTC+2 zone gives the 4th, so a
                        // selected 3rd counts as differing. An empty selection gives false.
                        val shiftDate = a.startDate.toLocalDateTime((argument as ShiftSchedule).timeZone).date
                        val date = (it as SelectedDay).dateTime().toLocalDate()
                        shiftDate.toJavaLocalDate() != date
                    }
                anyMatch
            }
            3 -> {
                (target as SubtitleDelegate).onItemSelected(argument as OnCallItem)
                Unit
            }
            4 -> {
                val day = (argument as DayViewContainer).day
                // target is called with the clicked day's date and its owner. Only the
                // two-argument function type is checked at runtime, not its parameter types.
                val c = target as (Any?, Any?) -> Any?
                c.invoke(day.date, day.owner)
                Unit
            }
            5 -> {
                ((target as FieldViewHolder)._viewableField as (InviteCandidate) -> Any?).invoke(argument as InviteCandidate)
                Unit
            }
            6 -> {
                // The option is read from the holder when the click happens, so a holder that has
                // been rebound passes its current option.
                val callOption = (argument as CallOptionViewHolder).callOption

                (target as (CallOption) -> Any?).invoke(callOption)
                Unit
            }
            7 -> {
                // As with the call option, the address is read from the holder at click time.
                val address = (argument as AddressViewHolder).address

                (target as (Address) -> Any?).invoke(address)
                Unit
            }
            8 -> {
                ((target as AddressAdapter).onAddressClick as (Address) -> Any?).invoke(argument as Address)
                Unit
            }
            9 -> {
                (target as AddressItem).onAddressClick.invoke(argument as Address)
                Unit
            }
            10 -> {
                (target as AddressEntry).onDeleteClickedEdit.invoke(argument as Address)
                Unit
            }
            11 -> {
                // p1 is the clicked address, and argument is the view the fragment uses for its
                // handling.
                val address = p1 as Address
                val view = argument as View

                ((target as OldProfileFragment).onAddressClick(address, view))
                Unit
            }
            12 -> {
                val address = p1 as Address
                val view = argument as View

                val fragment = target as ProfileAboutFragment
                val bind = PopupAddressActionsBinding.inflate(fragment.layoutInflater)
                // The popup is placed at the anchor view's screen coordinates with NO_GRAVITY, so
                // its top-left corner sits on the view's top-left. For example, a view at (0, 540)
                // puts the popup at x 0, y 540.
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val popupWindow =
                    PopupWindow(bind.rootView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                // The black_70 colour is set as the background before the popup is shown, so the
                // popup draws that fill behind its rows.
                popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(fragment.requireActivity(), R.color.black_70)))
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1])
                val copyContainer = bind.containerItem1
                // The first row is always hidden. The share row is visible only when the feature
                // check reports that address sharing is enabled.
                copyContainer.visibility = View.GONE

                val shareContainer = bind.containerItem4
                val canAddressBeShared = fragment.features().isAddressSharingEnabled()
                shareContainer.visibility = if (!canAddressBeShared) View.GONE else View.VISIBLE

                val copyManually = fragment.getString(R.string.map_action_copy_manually)
                bind.textItem2.apply {
                    text = copyManually
                    // All three labelled rows get the ic_copy start icon, including the open-with
                    // row.
                    setDrawableStart(this, ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_copy))
                }
                val copyAutomatically = fragment.getString(R.string.map_action_copy_automatically)
                bind.textItem3.apply {
                    text = copyAutomatically
                    setDrawableStart(this, ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_copy))
                }
                // The maps app name reported by the fragment is formatted into the open-with
                // label.
                val openWith = fragment.getString(R.string.map_action_open_with, fragment.mapsAppName())
                bind.textItem4.apply {
                    text = openWith
                    setDrawableStart(this, ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_copy))
                }

                val copyAddressContainer = bind.containerItem2
                // Each row gets its own AddressMenuAction holding the popup and the address. The
                // copy rows pass codes 4 and 5 with the fragment first, and the share row passes
                // code 6 with the popup first.
                copyAddressContainer.onClick(AddressMenuAction(fragment, popupWindow, address, 4))

                val copyAutomaticallyAddressContainer = bind.containerItem3
                copyAutomaticallyAddressContainer.onClick(AddressMenuAction(fragment, popupWindow, address, 5))

                shareContainer.onClick(AddressMenuAction(popupWindow, fragment, address, 6))
                Unit
            }
            13 -> {
                (target as AppointmentAdapter).onMoreClick.invoke(argument as ProfileNote, p1 as View)
                Unit
            }
            14 -> {
                val section = target as SectionHeaderViewItem
                // Taps on non-expandable sections do nothing. The expanded flag flips only when
                // the item root has a ViewGroup parent, because the transition is started on that
                // parent.
                if (section.isExpandable) {
                    val parent = ((argument as BindingViewHolder).binding as ItemExpandableSectionBinding).root.parent
                    val group = parent as? ViewGroup
                    if (group != null) {
                        val transition = TransitionSet()
                        transition.addTransition(RotateX().addTarget(2131362506))
                        transition.addTransition(androidx.transition.ChangeBounds())
                        transition.setInterpolator(FastOutSlowInInterpolator())
                        // The delayed transition must begin before isExpanded changes, so that the
                        // layout change that follows is animated. The animation is a RotateX on
                        // the view with the given id plus ChangeBounds, both eased by
                        // FastOutSlowInInterpolator.
                        TransitionManager.beginDelayedTransition(group, transition)
                        section.isExpanded = !section.isExpanded
                    }
                }
                Unit
            }
            15 -> {
                val holder = argument as FieldViewHolder
                // The holder's binding is expected to be a ListItemBinding here. Its root view is
                // passed to the callback together with the field.
                val v = holder._viewableField as ViewableProfileField
                val root = (holder.binding as ListItemBinding).root
                (target as (ViewableProfileField, View) -> Any?).invoke(v, root)
                Unit
            }
            16 -> {
                (target as OrganizationAdapter).onOrganizationClick(argument as Organization)
                Unit
            }
            17 -> {
                (p1 as Intent).apply {
                    // Assigning flags replaces any flags already on the Intent with
                    // FORWARD_RESULT. As a result, the launched activity returns its result to
                    // whoever started the current one.
                    flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    putExtra("melvedor:intent-key:email", target as Email)
                    // The raw string in argument is wrapped in ChallengeId before it is stored.
                    putExtra("melvedor:intent-key:challenge-id", ChallengeId(argument as String))
                }
                Unit
            }
            18 -> {
                val event = p1 as CombinedLoadStates
                (target as MultiViewAdapter).loadState = event.append
                val fragment = argument as ChatListFragment
                // The list counts as empty only when refresh is NotLoading and the adapter holds
                // zero items. While loading, or when refresh is an Error, the flag is false.
                val noChats = event.refresh is LoadState.NotLoading && fragment.chatListAdapter.itemCount == 0
                fragment.isChatListEmpty.value = noChats
                // The loading indicator follows only the mediator's refresh state. With no
                // mediator the safe call gives null, so the indicator is set to false.
                fragment.binding().setIsLoading(event.mediator?.refresh is LoadState.Loading)
                Unit
            }
            19 -> {
                (p1 as Intent).apply {
                    // CLEAR_TOP replaces any earlier flags. The fragment's arguments, if present,
                    // are added after the chat extras, so any matching keys in them overwrite
                    // those extras.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("melvedor:intent-extra:chat-id", (target as Chat).id)
                    putExtra("melvedor:intent-extra:chat-type", (target as Chat).type)
                    (argument as ShareWithConversationListFragment).arguments?.let { putExtras(it) }
                }
                Unit
            }
            20 -> {
                (p1 as Intent).apply {
                    // The chat id and type come from target. The share text and URI list are
                    // copied from the activity's own intent, and extras that are absent there come
                    // through as null.
                    putExtra("melvedor:intent-extra:chat-id", (target as Chat).id)
                    putExtra("melvedor:intent-extra:chat-type", (target as Chat).type)
                    putExtra(
                        "melvedor:bundle-key:share-extra-text",
                        (argument as MessageActivity).intent.getStringExtra(
                            Intent.EXTRA_TEXT
                        )
                    )
                    putExtra(
                        "melvedor:bundle-key:share-extra-uris",
                        (argument as MessageActivity).intent.getParcelableArrayListExtra<Parcelable>(
                            "melvedor:bundle-key:share-extra-uris"
                        )
                    )
                }
                Unit
            }
            21 -> {
                (target as ChatUser).altContact?.also { altContact ->
                    (argument as MessageScreen).let {
                        val analytics = it.viewModel().analytics
                        val userId = UserId(altContact.id).value
                        val workStatus = (target as ChatUser).workStatus
                        analytics.tracker.logEvent(
                            "message_alternate_contact_from_banner",
                            mapOf("user_id" to userId, "user_status" to workStatus.rawValue)
                        )
                        it.chatNavigator().startChat(listOf(altContact.id))
                    }
                }
                Unit
            }
            22 -> {
                (target as MessageScreen).escalationLauncher.openEscalationStatus(
                    (argument as EscalationInfo).id,
                    EscalationStatusOrigin.Chat)
                Unit
            }
            23 -> {
                (target as (User) -> Any?).invoke(
                    (argument as FormHolder).recipient as User
                )
                Unit
            }
            24 -> {
                (target as TaskActivity).viewModel().let { viewModel ->
                    val dateTime = LocalDateTime.of(
                        argument as LocalDate,
                        (p1 as LocalTime).withSecond(0)
                    )
                    viewModel.selectedDateTime = dateTime.toKotlinLocalDateTime()
                }
                Unit
            }
            // Kinds 25 and 27 make the same sendAll call, and kinds 26 and 28 the same send call.
            // The result is returned unchanged, so a suspension marker from the Continuation-based
            // call reaches the caller.
            25 -> {
                (target as EntityDao<*>).sendAll(
                    argument as List<*>,
                    p1 as Continuation<Any?>
                )
            }
            26 -> {
                (target as EntityDao<*>).send(
                    argument as Any,
                    p1 as Continuation<Any?>
                )
            }
            27 -> {
                (target as EntityDao<*>).sendAll(
                    argument as List<*>,
                    p1 as Continuation<Any?>
                )
            }
            28 -> {
                (target as EntityDao<*>).send(
                    argument as Any,
                    p1 as Continuation<Any?>
                )
            }
            else -> {
                (target as EntityDao<*>).sendBatch(
                    argument as ArrayList<*>,
                    p1 as Continuation<Any?>,
                )
            }
        }
    }
}

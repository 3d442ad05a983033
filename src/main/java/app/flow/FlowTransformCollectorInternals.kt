/*
 * Transforms each upstream value by kind and emits the result to target, using source as the
 * context object each kind needs, such as a view model, a fragment, a repository or a list. The
 * kinds group contacts by letter, filter roster roles to those on call, build a pending-invite
 * section, append a setting, gate on a flag, consume one-shot events, dispatch events, load
 * templates, build chat members, wrap query responses in Result, filter invites, build template
 * forms and build label chips. Target is a FlowCollector for every kind except 10, where it is a
 * FlowDispatcher. Each branch casts value, target and source to the types it expects, so a
 * mismatch throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.view.View
import androidx.core.view.children
import androidx.datastore.preferences.core.Preferences
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.SeparatorState
import application.MainApplication
import calendar.RoleCalendarItem
import calendar.TeamCalendarItem
import app.data.model.ChatMemberWithAvatarAndAvailability
import app.chat.member.ChatMember
import app.chat.member.ChatMemberBuilder
import chatmember.fromRawValue
import com.apollographql.apollo3.api.ApolloResponse
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.common.widget.models.ChipItem
import com.melvedor.drarolio.common.widget.models.ExpandableHeader
import com.melvedor.drarolio.common.widget.models.LetterHeader
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM
import com.melvedor.drarolio.users.data.UserProfileDataSource
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import contactlist.ContactSection
import contacts.core.entities.Contact
import contacts.core.util.emails
import contacts.core.util.phones
import app.support3.isToday
import app.support3.isWithin
import dispatch.DispatchEvent
import dispatch.FlowDispatcher
import display.AddressType
import display.TextResource
import errors.DataError
import errors.UnexpectedError
import events.Event
import extensions.showToast
import failures.wrapFailure
import app.featureflags.FeatureFlagClient
import formfields.FormFieldFactory
import graphql.toNetworkError
import holder.Holder
import invite.ContactInviteItem
import invites.InviteComparator
import app.graphql3.SentInvite
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.datetime.LocalDate
import logging.AppLog
import mappers.toMembers
import queries.DirectorySyncStatusData
import queries.FetchMembersData
import queries.OrganizationError
import queries.OrganizationFound
import queries.OrganizationNotFound
import queries.UnhandledOrganization
import result.Result
import roster.FixedAssignment
import roster.Role
import roster.TimedAssignment
import settings.Setting
import templatedb.FormEntity
import app.flow.dispatch.MediaSupportState
import templateform.MediaSupportType

// The roles merged into FlowTransformCollector that are written against an older app (classes and members no file
// holds: the invite contact items, the roster's on-call filter, the contacts' pending-invite section, settings,
// the message footer flag, the unavailability dialog's custom period, the dispatcher, the template list's loading,
// the chat members' self flag, the directory-sync, member and invite queries, the template form entities and the
// address label chips), split from it; they stand here unchanged. No caller passes them: the only one that names
// kinds 1, 2 and 13-17, app/hilt/fragment2/ViewModelFlowCollector, is built by no file.
class FlowTransformCollectorInternals(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : FlowCollector<Any?> {

    /**
     * A kind without a branch, such as 4, 6, 7, 11, 12, 18, 20 or anything above 21, drops the
     * value without emitting.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val contacts = value as List<Contact>
                // Groups keep the order in which their first contact appears, and uppercasing uses
                // Locale.ENGLISH so the letter does not depend on the device locale: contacts Bob,
                // anna, Ben give header B with Bob and Ben, then header A with anna. Contacts with
                // a null or empty name are left out, which keeps substring(0, 1) in range.
                val items = ArrayList<Any>(contacts.size)
                // Contacts grouped by the first letter of their name, each group led by a letter header
                contacts.filter { !it.displayNamePrimary.isNullOrEmpty() }
                    .groupBy { it.displayNamePrimary!!.substring(0, 1).uppercase(Locale.ENGLISH) }
                    .forEach { (letter, group) ->
                        items.add(LetterHeader(letter))
                        // The detail is the first email, else the first phone. With neither,
                        // the detail is empty.
                        items.addAll(group.map { contact ->
                            ContactInviteItem(
                                contact.id,
                                contact.displayNamePrimary ?: "",
                                contact.emails().firstOrNull()?.address
                                    ?: contact.phones().firstOrNull()?.number ?: "",
                                contact.photoThumbnailUri,
                            )
                        })
                    }
                (target as FlowCollector<Any?>).emit(items)
            }
            2 -> {
                // The value pairs the chosen filter with the teams, the roles and the date being
                // shown.
                val (filter, data) = value as Pair<ScheduleFilter, Triple<List<Team>, List<Role>, LocalDate>>
                val (teams, roles, date) = data
                // Team rows appear only when the shown date is today; any other date lists roles
                // alone.
                val teamItems = if (date.isToday()) teams.map { TeamCalendarItem(it) } else emptyList()
                val items = when (filter) {
                    ScheduleFilter.ON_CALL -> {
                        val vm = source as DepartmentCalendarVM
                        // Only roles whose time window contains the current time, also across midnight
                        val onCallRoles = roles.filter { role ->
                            val now = vm.currentDateTime.time
                            // Both bounds are exclusive. For a window of 08:00 to 17:00, a now of
                            // 12:00 passes and a now of exactly 08:00 does not. For an overnight
                            // window of 22:00 to 06:00, the else branch accepts both 23:00 and
                            // 03:00 but rejects 12:00.
                            if (role.endTime > role.startTime) {
                                role.startTime < now && role.endTime > now
                            } else {
                                role.startTime < now || role.endTime > now
                            }
                        }.map { role ->
                            role.copy(
                                assignments = role.assignments.filter {
                                    // Fixed assignments are always kept; a timed one is kept only
                                    // while the view model's current time falls between its start
                                    // and end as isWithin decides.
                                    it is FixedAssignment ||
                                        (it is TimedAssignment && vm.currentDateTime.isWithin(it.start, it.end))
                                },
                                state = role.computeState(),
                            )
                        }
                        // Team rows come first, and distinct removes role items that compare
                        // equal.
                        teamItems + onCallRoles.map { RoleCalendarItem(it, filter, date) }.distinct()
                    }
                    // The full schedule keeps every role and its assignments without checking the
                    // current time.
                    ScheduleFilter.FULL -> teamItems + roles.map { RoleCalendarItem(it, filter, date) }.distinct()
                }
                (target as FlowCollector<Any?>).emit(items)
            }
            3 -> {
                // Invites are sorted newest first by createdAt; an Error passes through unchanged.
                val invites = when (val data = value as Result<*, *>) {
                    is Result.Success -> Result.Success((data.data as List<SentInvite>).sortedByDescending { it.createdAt })
                    is Result.Error -> data
                }
                val section = when (invites) {
                    is Result.Success -> {
                        val pending = invites.data as List<SentInvite>
                        val header = (source as ContactsFragmentVM).pendingInvitesHeader
                        // The section id is fixed at 1001. The header text takes the pending count
                        // as its argument and keeps the expanded state from the view model's
                        // current header.
                        ContactSection(
                            1001,
                            pending,
                            ExpandableHeader(TextResource(2132018647, listOf(pending.size)), header.isExpanded),
                        )
                    }
                    is Result.Error -> null
                }
                (target as FlowCollector<Any?>).emit(section)
            }
            5 -> {
                val settings = source as List<Setting>
                (target as FlowCollector<Any?>).emit(settings + value as Setting)
            }
            8 -> {
                // The flag is read again for each value; while it is off, values are dropped.
                val isFeatureEnabled = ((source as MessageFragment).featureFlags as FeatureFlagClient).isMessageFooterEnabled()
                if (isFeatureEnabled) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            // Only an event not yet handled emits. Its content is emitted after the dialog's
            // custom period input is cleared and its check box unchecked, and an already-handled
            // event emits nothing.
            9 -> {
                (value as Event<*>).getContentIfNotHandled()?.let { content ->
                    (source as SelectUnavailabilityPeriodDF).binding.customPeriod.run {
                        input.text = null
                        check.isChecked = false
                    }
                    (target as FlowCollector<Any?>).emit(content)
                }
            }
            // Nothing is emitted here; the event goes to the dispatcher with source as its holder.
            10 -> (target as FlowDispatcher).dispatch(source as Holder, value as DispatchEvent)
            13 -> {
                val vm = source as MessageTemplateListActivityVM
                val templates = when (val result = value as Result<*, *>) {
                    is Result.Success -> result.data as List<*>
                    is Result.Error -> {
                        // A failure is reported to the view model and an empty list is emitted in
                        // place of templates.
                        vm.handleError(result.error as DataError)
                        emptyList<Any?>()
                    }
                }
                // Loading is cleared on both success and failure, before the list is emitted.
                vm.isLoading.value = false
                (target as FlowCollector<Any?>).emit(templates)
            }
            14 -> {
                val members = value as List<ChatMemberWithAvatarAndAvailability>
                val selfId = (source as ChatRepository).preferences.getCurrentUserId()
                val filteredList = members.map { member ->
                    ChatMember(
                        ChatMemberBuilder(member.id, "", member.firstName, member.lastName, member.privilege).apply {
                            jobTitle = member.jobTitle.orEmpty()
                            avatarUrl = member.avatarUrl
                            workStatus = WorkStatus.fromRawValue(member.workStatus)
                            // Only the member whose id equals the stored current user id is
                            // flagged as self.
                            self = selfId == member.id
                        }
                    )
                }

                (target as FlowCollector<Any?>).emit(filteredList)
            }
            15 -> {
                val response = value as ApolloResponse<*>
                // The result is nested: the outer Success wraps the inner query result. Any
                // throwable during mapping, including the error() for an unhandled organization,
                // goes through wrapFailure instead.
                val caught: Result<*, *> = try {
                    val data = response.data
                    Result.Success(
                        if (response.hasErrors() || data == null) {
                            Result.Error(response.toNetworkError())
                        } else {
                            when (val organization = (data as DirectorySyncStatusData).organizationQuery.organization) {
                                is OrganizationFound -> Result.Success(organization.organization.isDirectorySynced)
                                is OrganizationNotFound -> {
                                    // A missing organization is logged with the data source's tag
                                    // and reported as not synced, Success(false), instead of as a
                                    // failure.
                                    AppLog.error(
                                        (source as UserProfileDataSource).logTag,
                                        "Organization not found. message=" + organization.message,
                                    )
                                    Result.Success(false)
                                }
                                is OrganizationError -> {
                                    AppLog.error(
                                        (source as UserProfileDataSource).logTag,
                                        "Unknown Organization Error: $organization",
                                    )
                                    Result.Success(false)
                                }
                                is UnhandledOrganization -> error("FetchDirectorySyncStatusQuery not handled for $organization")
                            }
                        }
                    )
                } catch (e: Throwable) {
                    wrapFailure(e, e)
                }
                // The outer layer is unwrapped: Success yields the inner result unchanged, and
                // Error becomes an UnexpectedError carrying the throwable's message, or an empty
                // string when it has none.
                val outcome = when (caught) {
                    is Result.Success -> caught.data as Result<*, *>
                    is Result.Error -> Result.Error(UnexpectedError((caught.error as Throwable).message ?: ""))
                }
                (target as FlowCollector<Any?>).emit(outcome)
            }
            16 -> {
                val response = value as ApolloResponse<*>
                val caught: Result<*, *> = try {
                    val data = response.data
                    Result.Success(
                        if (!response.hasErrors() && data != null) {
                            // Members are mapped with the data source's organization id; a
                            // response with errors or no data becomes a network error instead.
                            Result.Success((data as FetchMembersData).toMembers((source as UserRemoteDataSource).organizationId))
                        } else {
                            Result.Error(response.toNetworkError())
                        }
                    )
                } catch (e: Throwable) {
                    wrapFailure(e, e)
                }
                val outcome = when (caught) {
                    is Result.Success -> caught.data as Result<*, *>
                    is Result.Error -> Result.Error(UnexpectedError((caught.error as Throwable).message ?: ""))
                }
                (target as FlowCollector<Any?>).emit(outcome)
            }
            17 -> {
                val invites = value as Result<*, *>
                val selfId = (source as UserRepository).preferences.getCurrentUserId()
                // Sorting happens before filtering, so pending invites keep the comparator's
                // order. Each one is then marked relative to the current user id; an Error passes
                // through.
                val result = when (invites) {
                    is Result.Success -> Result.Success(
                        (invites.data as List<SentInvite>).sortedWith(InviteComparator()).asSequence()
                            .filter { it.isPending }
                            .map { it.withViewer(selfId) }
                            .toList()
                    )
                    is Result.Error -> invites
                }
                (target as FlowCollector<Any?>).emit(result)
            }
            19 -> {
                val repository = source as MessageTemplateRepository
                (target as FlowCollector<Any?>).emit(
                    (value as List<FormEntity>).map { repository.toTemplateForm(it, FormFieldFactory.shared, null) }
                )
            }
            21 -> {
                // The label title is visible only when there is at least one label, so an empty
                // list hides it and emits an empty chip list.
                val labels = value as List<AddressLabel>
                (source as SetAddressVisibilityFragment).binding.tvLabelTitle.visibility =
                    if (labels.isNotEmpty()) View.VISIBLE else View.GONE
                (target as FlowCollector<Any?>).emit(labels.map { ChipItem(it.value) })
            }
        }
    }
}

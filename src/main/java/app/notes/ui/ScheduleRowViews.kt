package app.notes.ui

import app.databinding.DepartmentCalendarBinding2
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import android.widget.LinearLayout
import android.widget.TextView
import app.address.handlers.PendingUserInvite
import app.address.handlers.PendingUserInviteViewItem
import app.chat.member.InviteActionDetails
import app.chat.member.UserInvite
import app.databinding.ExpandableContainerBinding
import app.databinding.ExpandableItemBinding
import app.databinding.ItemDetailBinding
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserInvitationStatus
import java.time.LocalDateTime
import app.models.roster.RoleV2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

// The calendar and invite rows' bindings, items and fields under the names ScheduleViewHolder uses.

/** The department calendar's view model, which handles the row's favourite and confirm buttons. */
fun DepartmentCalendarBinding2.setActor(actor: DepartmentCalendarVM) = setViewModel(actor)

/** The role the department row shows (the binding has only its setter). */
var DepartmentCalendarBinding2.calendarItem: RoleV2?
    get() = mCalendarItem
    set(value) = setCalendarItem(value)

/**
 * When the role's window opens, as a date-time in the device's zone: today at the role's start
 * time, as the on-call row dates its shifts.
 */
val RoleV2.start: kotlinx.datetime.LocalDateTime
    get() = kotlinx.datetime.LocalDateTime(Clock.System.todayIn(TimeZone.currentSystemDefault()), startTime)

/**
 * When the role's window closes: [start] plus the role's duration in seconds, added as an instant
 * in the device's zone (so a window past midnight ends the next day).
 */
val RoleV2.end: kotlinx.datetime.LocalDateTime
    get() {
        val zone = TimeZone.currentSystemDefault()
        return start.toInstant(zone).plus(duration.toDuration(DurationUnit.SECONDS)).toLocalDateTime(zone)
    }

/** Whether the row's section is open. */
fun ExpandableSectionHeader.isExpanded(): Boolean = expanded

/** The invite group's header, which opens and closes its invite rows. */
val PendingUserInvite.expandable: ExpandableSectionHeader
    get() = header

/** The department row's member lines (the roles go into endLayout). */
val DepartmentCalendarBinding2.membersLayout: LinearLayout
    get() = startLayout

/** The invite group's header row. */
val ExpandableContainerBinding.header: ExpandableItemBinding
    get() = itemBinding

/** Binds the pending invite a row shows. */
fun ItemDetailBinding.setItem(invite: UserInvite) = setItem(PendingUserInviteViewItem(invite.id, invite, invite.allowResend))

/** The invite row's name line (the invited user's name, else the invited address). */
val ItemDetailBinding.subtitle: TextView
    get() = actionView

/** The invite row's status date line. */
fun ItemDetailBinding.setHint(hint: String?) = setLabel(hint)

/** The line under the status date (when the invite was resent). */
fun ItemDetailBinding.setCaption(caption: String?) = setSubtitle(caption)

/** The invite's state text. */
fun ItemDetailBinding.setEmail(text: String?) = setTitle(text)

/** The name a member line shows: the user's full name. */
val User.name: String
    get() = fullName

/** The invited user, when the invite went to a known user. */
val UserInvite.user: User?
    get() = invitedUser

val UserInvite.status: UserInvitationStatus
    get() = inviteStatus

/** Whether an admin must accept the invite before it reaches the user. */
val UserInvite.requiresApproval: Boolean
    get() = adminApprovalRequired

/** The invite's history, oldest first. */
val UserInvite.actions: List<InviteActionDetails>
    get() = history

val UserInvite.invitedAt: LocalDateTime
    get() = createdAt

/** Whether the resend button is enabled. */
var UserInvite.canResend: Boolean
    get() = allowResend
    set(value) {
        allowResend = value
    }

/** When the action was taken. */
val InviteActionDetails.dateTime: kotlinx.datetime.LocalDateTime
    get() = createdAt

/**
 * An invite that waits for the invited user to accept it again after a resend, under the name the
 * invite group rows use (InviteViewHolder reads the same status as PENDING_USER).
 */
val UserInvitationStatus.Companion.RESENT: UserInvitationStatus
    get() = UserInvitationStatus.PENDING_USER_ACCEPTANCE

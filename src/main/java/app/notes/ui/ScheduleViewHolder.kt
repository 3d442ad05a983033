/*
 * Binds one of three kinds of recycled list rows: department shifts, on-call shifts, or groups of
 * pending user invites. Each constructor fixes the row kind in viewType and fills the untyped
 * fields zone, referenceTime and boundValue with values for that kind. bind, the three
 * line-building methods and formatDate cast those fields back, so each cast only holds for the
 * kind that set it. bind fills the header and time text, swaps the expand listener, and rebuilds
 * the role views. It then draws member or invite lines only when the row's expandable is expanded,
 * and judges times against the moment the holder was built rather than the moment of each bind.
 */
package app.notes.ui

import app.ui.base.BaseViewHolder
import app.models.roster.RoleNote
import app.models.roster.RoleV2
import app.chat.member.UserInvite
import app.address.handlers.PendingUserInvite
import app.chat.member.InviteActionDetails
import app.adapters.InviteVisibilityHandler
import app.adapters.ContactActionHandler
import app.util.CommonUtils
import app.util.BindingInflater as CommonHelpers
import app.support3.isToday
import app.support3.isYesterday
import app.schedule.isDoctorSelected
import app.schedule.isTodayDate
import app.text.styleLastName
import app.text.withDayOffset
import app.notes.items.DepartmentShiftItem
import app.notes.items.OnCallShiftItem
import app.notes.items.durationSeconds
import app.notes.items.members
import app.notes.items.role
import app.notes.items.roles
import app.notes.oncall.OnCallShiftListener
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
import app.adapters.btnResendInvite
import app.adapters.btnWithdrawInvite
import app.databinding.DepartmentCalendarBinding2 as DepartmentCalendarBinding
import app.databinding.OnCallBinding2 as OnCallBinding
import app.databinding.ExpandableContainerBinding
import app.databinding.LabelBinding
import app.databinding.ToolbarBinding3
import app.databinding.ItemDetailBinding
import app.model.IdTextWithArgs
import app.ui.sheet.BottomSheetHelper
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.TextItem
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.users.models.InviteAction
import com.melvedor.drarolio.users.models.UserInvitationStatus
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.utils.extensions.exhaustive
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.ViewDataBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

class ScheduleViewHolder : BaseViewHolder {

    /**
     * Row kind set by the constructor: 0 for department shifts, 1 for on-call shifts, 2 for invite
     * groups. bind treats any value other than 0 or 1 as an invite group.
     */
    private val viewType: Int
    private val parent: ViewGroup
    internal val binding: ViewDataBinding
    /**
     * Formats times for every row kind, and formatDate falls back to it for dates other than today
     * or yesterday.
     */
    private val formatter: DateTimeFormatter
    private val ctx: Context

    // Time zone for the calendar rows, the invite listener for the invite rows
    private val zone: Any?
    /** The invite rows' listener (the contacts screen's view model); zone on the other rows. */
    val listener: Any? get() = zone

    // Current date and time for the calendar rows, the name typeface for the invite rows
    private val referenceTime: Any

    // Bound department item, today's date or the creation instant, depending on the view type
    private var boundValue: Any? = null

    // Detaches the expand listener added by the previous bind
    private var removeExpandListener: (() -> Unit)? = null

    /**
     * Invite-group row: zone holds the contacts view model and referenceTime the typeface for last
     * names. boundValue is set to the creation instant, which bindInvites later uses as "now" for
     * the resend check.
     */
    constructor(
        binding: ExpandableContainerBinding,
        parent: ViewGroup,
        listener: ContactsFragmentVM?,
        typeface: Typeface,
        formatter: DateTimeFormatter
    ) : super(binding.root) {
        viewType = 2
        this.binding = binding
        this.parent = parent
        zone = listener
        referenceTime = typeface
        this.formatter = formatter
        ctx = binding.root.context
        boundValue = Clock.System.now()
    }

    /**
     * On-call row: boundValue is today's date in the system zone when the holder is built, and
     * every shift bound later is anchored to that date. referenceTime is the given instant as
     * local time in the same zone.
     */
    constructor(
        parent: ViewGroup,
        binding: OnCallBinding,
        formatter: DateTimeFormatter,
        listener: OnCallFragmentVM,
        instant: Instant
    ) : super(binding.root) {
        viewType = 1
        this.parent = parent
        this.binding = binding
        this.formatter = formatter
        ctx = binding.root.context
        val timeZone = TimeZone.currentSystemDefault()
        zone = timeZone
        boundValue = Clock.System.todayIn(timeZone)
        referenceTime = instant.toLocalDateTime(timeZone)
        binding.setListener(listener)
    }

    /**
     * Department row: boundValue stays null until bind stores the item, because the shift date
     * comes from each item rather than from construction.
     */
    constructor(
        parent: ViewGroup,
        binding: DepartmentCalendarBinding,
        formatter: DateTimeFormatter,
        actor: DepartmentCalendarVM,
        now: Instant
    ) : super(binding.root) {
        viewType = 0
        this.parent = parent
        this.binding = binding
        this.formatter = formatter
        ctx = binding.root.context
        val timeZone = TimeZone.currentSystemDefault()
        zone = timeZone
        referenceTime = now.toLocalDateTime(timeZone)
        binding.setActor(actor)
    }

companion object {
    /**
     * Equal to the department row kind value that viewType takes in the department constructor.
     */
    const val DEFAULT_VIEW_TYPE = 0
}
    /**
     * Dispatches on viewType and casts both item and binding to that kind's types. Passing an item
     * of another kind throws ClassCastException.
     */
    override fun bind(item: Any) {
        when (viewType) {
            0 -> {
                val departmentItem = item as DepartmentShiftItem
                // Stored first so that the role branches below can read the item back from
                // boundValue.
                boundValue = departmentItem
                val d = binding as DepartmentCalendarBinding
                val shift = departmentItem.shift
                d.calendarItem = shift
                val header = d.header
                val expandable = departmentItem.expandable
                header.setItem(expandable)

                val timeZone = zone as TimeZone
                // The end is found by adding durationSeconds to the start instant in the zone and
                // converting back, so a shift running past midnight lands on a later date. For
                // example, a 22:00 start with 28800 seconds ends at 06:00 the next day, the dates
                // differ, and the three-line text marked "+1" is chosen. The end text itself comes
                // from shift.endTime, not from this computed end.
                val startDate = kotlinx.datetime.LocalDateTime(departmentItem.date, shift.startTime)
                val endDate = startDate.toInstant(timeZone)
                    .plus(shift.durationSeconds.toDuration(DurationUnit.SECONDS))
                    .toLocalDateTime(timeZone)
                val shouldSingleDate = startDate.date == endDate.date

                val startText = formatter.format(shift.startTime.toJavaLocalTime())
                val endText = formatter.format(shift.endTime.toJavaLocalTime())
                val s = if (shouldSingleDate) {
                    ctx.getString(R.string.start_to_end_date_one_line, startText, endText)
                } else ctx.getString(
                    R.string.start_to_end_date_three_line,
                    startText,
                    endText
                ).withDayOffset("+1")
                with(d.timeView) { text = s }
                // Drops the listener left by the previous bind before adding a new one. Otherwise
                // a recycled holder would keep adding listeners to every expandable it has shown,
                // including items now bound to other rows.
                removeExpandListener?.invoke()
                val expandListener = DepartmentShiftListener(this, departmentItem, 0)
                expandable.listeners.add(expandListener)
                // The lambda captures this expandable and this listener, so the next bind removes
                // exactly them.
                removeExpandListener = { expandable.listeners.remove(expandListener) }
                expandable.setSubtitle(IdTextWithArgs(R.string.member_count, listOf(shift.members.size)))
                // The header click uses a second DepartmentShiftListener built with 1 instead of
                // the 0 used for the expand listener.
                BottomSheetHelper.setClickListener(header.root, DepartmentShiftListener(this, departmentItem, 1))
                val endLayout = d.endLayout
                // Cleared before the loop because a recycled row still holds the previous item's
                // role views.
                endLayout.removeAllViews()
                // Each role becomes one view: a non-clickable note label for RoleNote and a
                // toolbar row for RoleV2. Any other role type throws.
                for (li in shift.roles) {
                    when (li) {
                        is RoleNote -> {
                            val view = CommonHelpers.inflateBinding(parent, R.layout.label) as LabelBinding
                            view.labelView.apply {
                                isClickable = false
                                isFocusable = false
                                background = null
                            }

                            view.setItem(
                                TextItem(
                                    ctx.getString(R.string.note_label, li.note),
                                    R.drawable.ic_note,
                                    10,
                                    false
                                )
                            )
                            endLayout.addView(view.root)
                        }

                        is RoleV2 -> {
                            val view = CommonHelpers.inflateBinding(parent, R.layout.toolbar_3) as ToolbarBinding3
                            view.viewModel = li
                            val item2 = boundValue as DepartmentShiftItem?
                                ?: throw UninitializedPropertyAccessException("lateinit property _item has not been initialized")

                            var roleText: CharSequence = ""
                            // referenceTime was captured at construction, so "today" here is the
                            // date on which the holder was created.
                            val now = referenceTime as kotlinx.datetime.LocalDateTime
                            val titleView = view.titleView

                            // The item's mode has two values: 0 compares against today, 1 against the item's date
                            when (item2.mode.ordinal) {
                                0 -> {
                                    val today = now.date
                                    val start = li.start
                                    val end = li.end
                                    val endTime = end.toJavaLocalDateTime()
                                    // The branches are checked in order and the first match wins;
                                    // if none matches, roleText stays empty. For example, with
                                    // today the 5th and a role from the 4th 20:00 to the 5th
                                    // 08:00, the end is today, so the first branch shows the today
                                    // text with 08:00 even though the start was the day before.
                                    when {
                                        today.daysUntil(end.date) == 0 -> {
                                            roleText = ctx.getString(
                                                R.string.today_at_schedule_time,
                                                formatter.format(endTime)
                                            )
                                        }

                                        // Reached when the end is not today but the start is
                                        // before today, and shows both times marked "-1".
                                        today.daysUntil(start.date) < 0 -> {
                                            roleText = ctx.getString(
                                                R.string.start_to_end_date_two_line,
                                                formatter.format(start.toJavaLocalDateTime()),
                                                formatter.format(endTime)
                                            ).withDayOffset("-1")
                                        }

                                        // Reached when the role starts today or later and ends
                                        // after today. Only the end time is shown, marked "+1".
                                        today.daysUntil(end.date) > 0 -> {
                                            roleText = ctx.getString(
                                                R.string.schedule_today_or_tomorrow,
                                                formatter.format(endTime)
                                            ).withDayOffset("+1")
                                        }
                                    }
                                    titleView.text = roleText
                                    // The title is green when isDoctorSelected accepts the
                                    // reference time against start and end, and the theme's
                                    // secondary text color otherwise. In this mode the subtitle
                                    // color is left unchanged.
                                    if (isDoctorSelected(now, start, end)) {
                                        titleView.setTextColor(ContextCompat.getColor(ctx, R.color.green_success))
                                    } else {
                                        titleView.setTextColor(
                                            CommonUtils.resolveColor(
                                                ctx,
                                                android.R.attr.textColorSecondary
                                            )
                                        )
                                    }
                                }

                                1 -> {
                                    val item3 = boundValue as DepartmentShiftItem?
                                        ?: throw UninitializedPropertyAccessException("lateinit property _item has not been initialized")
                                    val date = item3.date
                                    val start = li.start
                                    val end = li.end
                                    val startTime = start.toJavaLocalDateTime()
                                    val endTime = end.toJavaLocalDateTime()

                                    // Uses the same ordering as mode 0, but the days are counted
                                    // from the item's date and the same-day case shows both start
                                    // and end. For example, with item date the 5th, a role from
                                    // 09:00 to 17:00 on the 5th gives the one-line text, while a
                                    // role from the 5th to the 6th gives the three-line text
                                    // marked "+1".
                                    when {
                                        date.daysUntil(end.date) == 0 -> {
                                            roleText = ctx.getString(
                                                R.string.start_to_end_date_one_line,
                                                formatter.format(startTime),
                                                formatter.format(endTime)
                                            )
                                        }

                                        date.daysUntil(start.date) < 0 -> {
                                            roleText = ctx.getString(
                                                R.string.start_to_end_date_two_line,
                                                formatter.format(startTime),
                                                formatter.format(endTime)
                                            ).withDayOffset("-1")
                                        }

                                        date.daysUntil(end.date) > 0 -> {
                                            roleText = ctx.getString(
                                                R.string.start_to_end_date_three_line,
                                                formatter.format(startTime),
                                                formatter.format(endTime)
                                            ).withDayOffset("+1")
                                        }
                                    }

                                    titleView.text = roleText

                                    val item4 = boundValue as DepartmentShiftItem?
                                        ?: throw UninitializedPropertyAccessException("lateinit property _item has not been initialized")
                                    val itemDate = item4.date
                                    // Timing only affects the color when the item's date is today.
                                    // The title is green if isDoctorSelected accepts it, dimmed
                                    // with the subtitle if the role ended before the reference
                                    // time, and secondary otherwise. Items on any other date
                                    // always use the secondary color for both title and subtitle.
                                    if (isTodayDate(itemDate) && isDoctorSelected(now, start, end)) {
                                        titleView.setTextColor(ContextCompat.getColor(ctx, R.color.green_success))
                                    } else if (isTodayDate(itemDate) && end < now) {
                                        // Finished roles of today are shown at half opacity
                                        val disabledColor = ColorUtils.setAlphaComponent(
                                            CommonUtils.resolveColor(
                                                ctx,
                                                android.R.attr.textColorSecondary
                                            ),
                                            128
                                        )

                                        titleView.setTextColor(disabledColor)
                                        view.subtitleView.setTextColor(disabledColor)
                                    } else {
                                        val color = CommonUtils.resolveColor(
                                            ctx,
                                            android.R.attr.textColorSecondary
                                        )
                                        titleView.setTextColor(color)
                                        view.subtitleView.setTextColor(color)
                                    }
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                            endLayout.addView(view.root)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Member names are drawn only if the expandable is currently expanded. A collapsed
                // row gets an empty member layout.
                bindDepartmentLines(shift.members, expandable.isExpanded())
                // Applies the data-binding changes made above immediately instead of waiting for
                // the next frame.
                d.executePendingBindings()
            }

            1 -> {
                val onCallItem = item as OnCallShiftItem
                val f = binding as OnCallBinding
                val shift = onCallItem.shift
                f.setCallInfo(shift)
                val header = f.headerInfo
                val expandable = onCallItem.expandable
                header.setItem(expandable)

                val timeZone = zone as TimeZone
                // The shift start is placed on the date captured when the holder was built, not on
                // a date from the item. A holder created before midnight still anchors shifts to
                // the earlier day.
                val startDate = kotlinx.datetime.LocalDateTime(boundValue as LocalDate, shift.startTime)
                val endDate = startDate.toInstant(timeZone)
                    .plus(shift.durationSeconds.toDuration(DurationUnit.SECONDS))
                    .toLocalDateTime(timeZone)
                val shouldSingleDate = startDate.date == endDate.date

                val startText = formatter.format(shift.startTime.toJavaLocalTime())
                val endText = formatter.format(shift.endTime.toJavaLocalTime())
                val s = if (shouldSingleDate) {
                    ctx.getString(R.string.start_to_end_date_one_line, startText, endText)
                } else ctx.getString(
                    R.string.start_to_end_date_three_line,
                    startText,
                    endText
                ).withDayOffset("+1")
                with(f.primaryLabel) {
                    text = s
                }
                // Same listener swap as the department row, so a recycled holder leaves at most
                // one of its listeners on an expandable.
                removeExpandListener?.invoke()
                val expandListener = OnCallShiftListener(this, onCallItem, 0)
                expandable.listeners.add(expandListener)
                removeExpandListener = { expandable.listeners.remove(expandListener) }
                expandable.setSubtitle(IdTextWithArgs(R.string.member_count, listOf(shift.members.size)))
                // The header click gets a second OnCallShiftListener built with 1 instead of 0.
                BottomSheetHelper.setClickListener(header.root, OnCallShiftListener(this, onCallItem, 1))
                val endView = f.rightContainer
                // Cleared because a recycled row may still show the previous shift's role view.
                endView.removeAllViews()

                // An on-call shift carries at most one role, and a null role leaves the right
                // container empty.
                shift.role?.let {
                    when (val li = it) {
                        is RoleNote -> {
                            val view = CommonHelpers.inflateBinding(parent, R.layout.label) as LabelBinding
                            view.labelView.apply {
                                isClickable = false
                                isFocusable = false
                                background = null
                            }

                            view.setItem(
                                TextItem(
                                    ctx.getString(R.string.note_label, li.note),
                                    R.drawable.ic_note,
                                    10,
                                    false
                                )
                            )
                            endView.addView(view.root)
                        }

                        is RoleV2 -> {
                            val view = CommonHelpers.inflateBinding(parent, R.layout.toolbar_3) as ToolbarBinding3
                            view.viewModel = li
                            val start = li.start
                            val end = li.end
                            val endTime = end.toJavaLocalDateTime()
                            // The role's own start and end dates decide the text. The same date
                            // gives the today text with the end time, and a different date gives
                            // the "+1" text. For example, a role from 20:00 to 08:00 the next day
                            // shows 08:00 marked "+1".
                            val diffText = if (start.date == end.date) {
                                ctx.getString(R.string.today_at_schedule_time, formatter.format(endTime))
                            } else ctx.getString(
                                R.string.schedule_today_or_tomorrow, formatter.format(endTime)
                            ).withDayOffset("+1")

                            val view2 = view.titleView
                            with(view2) {
                                text = diffText
                            }
                            // Compared against the local time captured at construction, not the
                            // time of this bind.
                            if (isDoctorSelected(
                                    referenceTime as kotlinx.datetime.LocalDateTime,
                                    start,
                                    end
                                )
                            ) {
                                view2.setTextColor(ContextCompat.getColor(ctx, R.color.green_success))
                            } else {
                                view2.setTextColor(
                                    CommonUtils.resolveColor(
                                        ctx,
                                        android.R.attr.textColorSecondary
                                    )
                                )
                            }
                            endView.addView(view.root)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // As on the department row, members are drawn only while the row is expanded.
                bindCalendarLines(
                    shift.members,
                    expandable.isExpanded()
                )
                f.executePendingBindings()
            }

            else -> {
                val group = item as PendingUserInvite
                // The group's expandable drives both the container binding and the invite list
                // below.
                val expandable = group.expandable

                val containerBinding = binding as ExpandableContainerBinding
                containerBinding.setItem(expandable)
                // Same listener swap as the shift rows, using InviteVisibilityHandler built with 0
                // for expansion and with 1 for the header click.
                removeExpandListener?.invoke()
                val expandListener = InviteVisibilityHandler(this, group, 0)
                expandable.listeners.add(expandListener)
                removeExpandListener = { expandable.listeners.remove(expandListener) }
                // 16dp converted to pixels for this display, applied to the header's start and end
                // while its top and bottom padding are kept.
                val dp16 = CommonUtils.dpToPx(ctx, 16f)
                val header = containerBinding.header
                header.root.apply {
                    setPaddingRelative(dp16, paddingTop, dp16, paddingBottom)
                }
                val hoveringColor = ContextCompat.getColor(ctx, R.color.hovering_background_color)
                header.root.setBackgroundColor(hoveringColor)
                BottomSheetHelper.setClickListener(
                    header.root,
                    InviteVisibilityHandler(this, group, 1)
                )

                // Invites are drawn only while the group is expanded, and the container is emptied
                // when collapsed.
                val invites = expandable.isExpanded()
                bindInvites(group.invites, invites)
                containerBinding.executePendingBindings()
            }
        }
    }

    /**
     * Every call clears membersLayout first, so repeating a call with the same list does not
     * duplicate names, and false only clears it. Each member becomes a full-width TextView from
     * the attendee_name string parsed as HTML, with 8dp start and 2dp vertical padding; the end
     * padding is kept. The binding cast limits this to department rows.
     */
    fun bindDepartmentLines(calendarItems: List<User>, isTruthy: Boolean) {
        val r = binding as DepartmentCalendarBinding
        val endLayout = r.membersLayout
        if (isTruthy) {
            endLayout.removeAllViews()
            calendarItems.forEach { calendarItem ->
                val textView = TextView(ctx)
                with(textView) {
                    text = Html.fromHtml(
                        context.getString(R.string.attendee_name, calendarItem.name), 0

                    )
                    setTextAppearance(R.style.TextAppearance_Drarolio_Body1)
                    setPaddingRelative(
                        CommonUtils.dp(textView.context, 8),
                        CommonUtils.dp(textView.context, 2),
                        paddingEnd,
                        CommonUtils.dp(textView.context, 2)
                    )
                }
                val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                endLayout.addView(textView, layoutParam)
            }
        } else {
            endLayout.removeAllViews()
        }
    }

    /**
     * Same rebuild as bindDepartmentLines, but into the on-call endLayout. The binding cast limits
     * it to on-call rows.
     */
    fun bindCalendarLines(calendarItem: List<User>, isTruthy: Boolean) {
        val r = binding as OnCallBinding
        val endLayout = r.endLayout

        if (isTruthy) {
            endLayout.removeAllViews()
            calendarItem.forEach { calendarItem ->
                val textView = TextView(ctx)
                with(textView) {
                    text = Html.fromHtml(
                        context.getString(R.string.attendee_name, calendarItem.name), 0

                    )
                    setTextAppearance(R.style.TextAppearance_Drarolio_Body1)
                    setPaddingRelative(
                        CommonUtils.dp(textView.context, 8),
                        CommonUtils.dp(textView.context, 2),
                        paddingEnd,
                        CommonUtils.dp(textView.context, 2)
                    )
                }
                val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                endLayout.addView(textView, layoutParam)
            }
        } else {
            endLayout.removeAllViews()
        }
    }

    /**
     * Rebuilds the invite list in the container, clearing it first and leaving it empty when
     * collapsed. For each invite it fills the subtitle, hint, caption, status label, button
     * visibility and canResend flag. It then attaches the button handlers and adds the view at
     * full width.
     */
    fun bindInvites(invites: List<UserInvite>, isTruthy: Boolean) {
        val r = binding as ExpandableContainerBinding
        val endLayout = r.container

        if (isTruthy) {
            endLayout.removeAllViews()

            for (invite in invites) {
                // Each invite gets a freshly inflated view, so no text or color carries over
                // between invites.
                val view = CommonHelpers.inflateBinding(parent, R.layout.on_call_binding) as ItemDetailBinding
                view.setItem(invite)

                val user = invite.user
                val fullName = user?.fullName
                // An invite with a user and a full name shows that name, with the last name styled
                // in the typeface from referenceTime. Otherwise the invite's address is shown, and
                // a null address leaves the subtitle empty.
                val str = if (user != null && fullName != null)
                    fullName.styleLastName(
                        user.lastName,
                        referenceTime as Typeface
                    )
                else invite.address?.address
                view.subtitle.text = str

                val actions = invite.actions
                // For RESENT invites that need approval, the hint shows when an admin accepted, or
                // nothing if no ACCEPTED_BY_ADMIN action exists. Other RESENT invites show
                // invitedAt. PENDING invites show the latest action's date only when that action
                // is INVITE_SENT, and invitedAt otherwise. Every other status gets no hint.
                val placeHolder = when (invite.status) {
                    UserInvitationStatus.RESENT -> {
                        if (invite.requiresApproval) {
                            val accepted = actions.find { it.action == InviteAction.ACCEPTED_BY_ADMIN }
                            if (accepted != null) {
                                ctx.getString(
                                    R.string.invite_resent_accepted,
                                    formatDate(accepted.dateTime.toJavaLocalDateTime())
                                )
                            } else null
                        } else
                            ctx.getString(
                                R.string.invite_resent,
                                formatDate(invite.invitedAt)
                            )
                    }

                    UserInvitationStatus.PENDING -> {
                        // An empty actions list gives null here, which keeps invitedAt.
                        val lastAction = actions.lastOrNull() as InviteActionDetails?
                        var dateTime: LocalDateTime? = invite.invitedAt
                        if (lastAction != null && lastAction.action == InviteAction.INVITE_SENT) {
                            dateTime = lastAction.dateTime.toJavaLocalDateTime()
                        }

                        ctx.getString(
                            R.string.invite_pending,
                            formatDate(dateTime)
                        )
                    }

                    else -> null
                }

                view.setHint(placeHolder)
                // A caption appears only for RESENT invites whose latest action is RESEND_INVITE,
                // and it shows that action's date.
                val caption = when (invite.status) {
                    UserInvitationStatus.RESENT -> {
                        val lastAction = actions.lastOrNull() as InviteActionDetails?
                        if (lastAction != null && lastAction.action == InviteAction.RESEND_INVITE) {
                            ctx.getString(
                                R.string.invite_resend_caption,
                                formatDate(lastAction.dateTime.toJavaLocalDateTime())
                            )
                        } else null
                    }

                    else -> null
                }

                view.setCaption(caption)
                // Despite its name this holds a status label: the invited or resent text, or the
                // email_address string for any other status.
                val email = when (invite.status) {
                    UserInvitationStatus.PENDING -> {
                        ctx.getString(R.string.holder_status_invited)
                    }

                    UserInvitationStatus.RESENT -> {
                        ctx.getString(R.string.holder_status_resent)
                    }

                    else -> {
                        ctx.getString(R.string.email_address)
                    }
                }.exhaustive

                view.setEmail(email)

                // 8 and 0 are View.GONE and View.VISIBLE. An invite awaiting admin approval shows
                // only the withdraw button, and every other status shows only resend.
                view.btnResendInvite.visibility =
                    if (invite.status == UserInvitationStatus.PENDING_ADMIN_APPROVAL) 8 else 0
                view.btnWithdrawInvite.visibility =
                    if (invite.status == UserInvitationStatus.PENDING_ADMIN_APPROVAL) 0 else 8

                // A resent invite can be resent again once more than 12 hours have passed
                val lastAction = actions.lastOrNull() as InviteActionDetails?
                if (lastAction != null && lastAction.action == InviteAction.RESEND_INVITE) {
                    // boundValue is the holder's creation instant, so the measured elapsed time
                    // does not grow while the holder lives. toLong(HOURS) truncates: 12 hours 59
                    // minutes gives 12 and is refused, while 13 hours is allowed. When the latest
                    // action is not RESEND_INVITE, canResend is left as it was.
                    val resentAt = lastAction.dateTime.toInstant(TimeZone.currentSystemDefault())
                    invite.canResend =
                        ((boundValue as Instant) - resentAt).toLong(DurationUnit.HOURS) > 12
                }

                // The resend and withdraw handlers are both ContactActionHandler, built with the
                // same two arguments in opposite orders.
                BottomSheetHelper.setClickListener(
                    view.btnResendInvite,
                    ContactActionHandler(invite, this)
                )


                BottomSheetHelper.setClickListener(
                    view.btnWithdrawInvite,
                    ContactActionHandler(this, invite)
                )
                // Pending bindings are applied before the view joins the container.
                view.executePendingBindings()
                endLayout.addView(view.root, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }

        } else {
            endLayout.removeAllViews()
        }
    }


    /**
     * Returns "" for null. Yesterday and today become the localized word lowercased with English
     * rules, with yesterday checked first, and any other date gets the full formatter output.
     */
    fun formatDate(dateTime: LocalDateTime?): String {
        dateTime ?: return ""

        // Assigned only in the two relative-day branches, because the else branch returns
        // directly.
        var string = String()
        when {
            isYesterday(dateTime) -> string =
                ctx.getString(R.string.yesterday)
                    .lowercase(Locale.ENGLISH)

            isToday(dateTime) -> string =
                ctx.getString(R.string.today_lower)
                    .lowercase(
                        Locale.ENGLISH
                    )

            else -> {
                return formatter.format(dateTime)
            }
        }

        return string
    }



}

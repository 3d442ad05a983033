/*
 * Shows a department's on-call schedule as a month calendar above a list of that day's entries.
 * Picking a day asks the view model for that date's schedule for this role. Eleven view-model
 * flows come back through DepartmentCalendarStateCollector, each with its own kind number. Each
 * collector runs in its own coroutine, so one busy flow does not hold up the others. Selection
 * state is split between calendarDayBinder.selection (the highlighted cell) and selectedDate
 * (reset to today on every start). The arrow buttons, the month scroll callback and dateChanged
 * share the pendingTodayScroll flag.
 */
package com.melvedor.drarolio.ui.oncall.department

import app.ui.recycler.CalendarAdapter
import android.content.Intent
import android.os.Bundle
import app.models.roster.ChatActivatedCode
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvedor.drarolio.ui.common.viewholders.CalendarDayBinder as IncludedLayouts
import androidx.core.os.bundleOf
import app.injection.activity.DepartmentCalendarActions
import app.injection.activity.DepartmentCalendarPickerCallbacks
import app.injection.activity.DepartmentCalendarStateCollector
import calendar.HandlerContainerActivity
import app.pinlock.AppCallbacks
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.types.DepartmentId
import com.melvedor.drarolio.databinding.ActivityDepartmentCalendarBinding
import com.melvedor.drarolio.databinding.DepartmentCalendarBindingImpl
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import dagger.hilt.android.AndroidEntryPoint
import app.support3.today
import app.dispatch2.ActivityBindingDelegate
import dimens.dp
import app.fragments.MessageTemplateComponent
import app.featureflags.FeatureFlags
import headers.CalendarMonthHeaderBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import department.adapters.TeamDistributionListListener
import logging.Logger
import app.hilt.fragment2.Page
import app.hilt.fragment2.SnackbarHelper
import runnables.PostScrollRunnable
import app.scroll.ScrollListener
import utils.getEntryPoint
import utils.setClickListener

@AndroidEntryPoint
class DepartmentCalendarActivity : HandlerContainerActivity(0),
    TeamDistributionListListener {

    @Inject
    internal lateinit var viewType: AppCallbacks

    /**
     * Assigned in onCreate, so reading roleAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scheduleAdapter: CalendarAdapter

    /** The schedule list's adapter, as the screen's collector fills it (kind 0). */
    internal val roleAdapter get() = scheduleAdapter

    /** Set once the user drags the calendar (ScrollListener kind 2). */
    var isUserScrolling = false

    @Inject
    internal lateinit var h24Formatter: DateTimeFormatter

    @Inject
    internal lateinit var yearMonthFormatter: DateTimeFormatter

    @Inject
    internal lateinit var dateFormatter: SnackbarHelper

    @Inject
    internal lateinit var logger: Logger

    @Inject
    internal lateinit var ffs: FeatureFlags

    /**
     * Set by the month arrows and cleared by the next onCalendarScrolled call. If no month is
     * visible when an arrow is tapped, the flag stays set and is used by a later scroll.
     */
    var pendingTodayScroll = false

    private val binding by ActivityBindingDelegate<ActivityDepartmentCalendarBinding>(R.layout.activity_department_calendar)

    val viewModel by viewModels<DepartmentCalendarVM>()

    /**
     * NONE skips locking. The first read pulls the extra from the launching intent, and later
     * reads reuse that value.
     */
    @get:JvmName("getRoleId")
    val roleId by lazy(LazyThreadSafetyMode.NONE) { resolveIntentArg<DepartmentId>(this, VARG_ROLE_ID) }
    private val organizationTimezone by lazy(LazyThreadSafetyMode.NONE) {
        resolveIntentArg<String>(this, VARG_ORG_TIME_ZONE)
    }
    private val timezoneName by lazy(LazyThreadSafetyMode.NONE) {
        resolveIntentArg<String>(this, VARG_ORG_TIME_ZONE_NAME)
    }

    private lateinit var calendarDayBinder: IncludedLayouts

    /**
     * Both bounds are taken from the current month when the activity is constructed. That gives
     * 120 months back, the current month and 120 months ahead, 241 in all.
     */
    internal val startMonth = YearMonth.now().minusYears(10)
    internal val endMonth = YearMonth.now().plusYears(10)

    /**
     * Reference day for the loading and empty flags in dateChanged. It is not updated when the
     * user picks another day.
     */
    var selectedDate: LocalDate = today()

    private val monthScrollListener = ScrollListener(this, 2)

    /** The screen's whole binding, as its collector reaches it. */
    internal fun getActivityBinding() = binding

    fun getContentBinding(): DepartmentCalendarBindingImpl {
        return binding.contentInclude
    }

    /**
     * The fragment factory has to be set before the fragment manager restores any fragments, so it
     * is set here and not after onCreate.
     */
    override fun preCreate() {
        super.preCreate()
        supportFragmentManager.fragmentFactory = getEntryPoint(MessageTemplateComponent::class.java, this).fragmentFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            lifecycleOwner = this@DepartmentCalendarActivity
            viewModel = this@DepartmentCalendarActivity.viewModel
            date = organizationTimezone
        }

        // Hide the escalation entry point when the flag is on
        getContentBinding().clStartEscalationContainer.isVisible =
            ffs.isEnabled("and-hide-escalation-button").not()

        with(getContentBinding().calendarView) {
            // Weeks start on Sunday. The view opens on selectedDate, which is today at this point.
            setup(startMonth, endMonth, DayOfWeek.SUNDAY)
            scrollToDate(selectedDate)
            // Each tapped day cell calls dateChanged with its date and owner.
            calendarDayBinder = IncludedLayouts(this@DepartmentCalendarActivity::dateChanged)
            dayBinder = calendarDayBinder

            monthHeaderBinder = CalendarMonthHeaderBinder(17)

            monthScrollListener = this@DepartmentCalendarActivity::onCalendarScrolled

            addOnScrollListener(this@DepartmentCalendarActivity.monthScrollListener)
        }
        // Posted so the runnable runs after the calendar has been laid out.
        getContentBinding().calendarView.post(PostScrollRunnable(this, 3))

        val scheduleLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        getContentBinding().eventList.apply {
            layoutManager = scheduleLayoutManager
            scheduleAdapter = CalendarAdapter(viewType, h24Formatter, viewModel)
            adapter = scheduleAdapter
            // Sets a 16dp start and end inset and keeps the list's existing top and bottom
            // padding.
            setPaddingRelative(dp(16), paddingTop, dp(16), paddingBottom)
        }

        if (ffs.isEnabled("organization-timezone-banner")) {
            // A missing timezone-name extra becomes an empty string here.
            viewModel.setTimezones(timezoneName.orEmpty())
        }

        binding.header.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.header.toolbar.setOnMenuItemClickListener(DepartmentCalendarMenuListener(this))

        with(getContentBinding()) {
            // Example: if month M is the first visible month, this scrolls to M+1. The scroll
            // callback then selects the first day of M+1 that falls on the selected weekday.
            btnArrowNextMonth.setClickListener {
                pendingTodayScroll = true
                calendarView.findFirstVisibleMonth()?.let { month ->
                    calendarView.smoothScrollToMonth(month.yearMonth.plusMonths(1))
                }
            }
            btnArrowPrevMonth.setClickListener {
                pendingTodayScroll = true
                calendarView.findFirstVisibleMonth()?.let { month ->
                    calendarView.smoothScrollToMonth(month.yearMonth.minusMonths(1))
                }
            }
            // Scrolls first, then selects. If today is already selected, dateChanged returns early
            // and does not fetch again.
            btnShowToday.setClickListener {
                val date = today()
                calendarView.scrollToDate(date)
                dateChanged(date)
            }
            // Only moves the view back to the current month. The selected day is unchanged.
            tvCurrentMonth.setClickListener {
                val yearMonth = calendarView.findFirstVisibleMonth()?.yearMonth
                if (yearMonth != null && yearMonth != YearMonth.now()) {
                    calendarView.scrollToMonth(YearMonth.now())
                }
            }
            tvFilter.setClickListener {
                this@DepartmentCalendarActivity.viewModel.onFilterClicked()
            }
            btnStartEscalation.setClickListener {
                this@DepartmentCalendarActivity.viewModel.onStartEscalationClicked()
            }
        }

        // Results sent under this key, such as from the SendPageDF dialog opened below, go to
        // DepartmentCalendarPickerCallbacks.
        supportFragmentManager.setFragmentResultListener(
            "melvedor:request-key:send-page",
            this,
            DepartmentCalendarPickerCallbacks(this),
        )

        repeatWhenStartedDefault {
            launch {
                viewModel.schedules.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 0))
            }
            launch {
                viewModel.eventFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 3))
            }
            launch {
                viewModel.navigationFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 4))
            }
            launch {
                viewModel.scheduleUpdateFlow.collect(
                    DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 5),
                )
            }
            launch {
                viewModel.errorFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 6))
            }
            launch {
                viewModel.toastFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 7))
            }
            launch {
                viewModel.dateFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 8))
            }
            launch {
                viewModel.monthFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 9))
            }
            launch {
                viewModel.dayFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 10))
            }
            launch {
                viewModel.headerFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 1))
            }
            launch {
                viewModel.emptyFlow.collect(DepartmentCalendarStateCollector(this@DepartmentCalendarActivity, 2))
            }
            launch {
                // Each emission runs escalation action kind 2 with the Start Escalation button as
                // its argument.
                viewModel.startEscalationEvents.flow.collect {
                    DepartmentCalendarActions(this@DepartmentCalendarActivity, 2).invoke(getContentBinding().btnStartEscalation)
                }
            }
        }
    }

    /**
     * Clears the month callback and the scroll listener and detaches the list adapter before
     * super.onDestroy, so no view keeps a route back to this activity's handlers.
     */
    override fun onDestroy() {
        with(getContentBinding().calendarView) {
            monthScrollListener = null
            removeOnScrollListener(this@DepartmentCalendarActivity.monthScrollListener)
        }
        getContentBinding().eventList.adapter = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so a date picked earlier is then compared
        // against the new today.
        selectedDate = today()
    }

    // After a month jump, select the day in the new month that has the selected weekday
    private fun onCalendarScrolled(month: CalendarMonth) {
        if (pendingTodayScroll) {
            // Only THIS_MONTH cells count, so in-dates and out-dates from neighbouring months are
            // skipped. If nothing is selected, the null weekday never matches and the selection
            // stays empty.
            val todayMatch = month.weekDays.flatten().firstOrNull {
                it.owner == DayOwner.THIS_MONTH &&
                    it.date.dayOfWeek == calendarDayBinder.selection?.first?.dayOfWeek
            }
            if (todayMatch != null) {
                dateChanged(todayMatch.date, todayMatch.owner)
            }
            // Cleared even when no day matched, so one arrow tap causes at most one automatic
            // selection.
            pendingTodayScroll = false
        }
    }

    fun dateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        logger.d("date: $date, owner: $owner")
        val previous = calendarDayBinder.selection
        // Returns only when both the date and the owner match. The same date shown as an in-date
        // or out-date of another month is treated as a new selection.
        if (previous?.first == date && previous?.second == owner) return
        calendarDayBinder.selection = date to owner

        // Both the old cell and the new cell are rebound, so the highlight moves off the previous
        // day.
        previous?.let { (previousDate, previousOwner) ->
            getContentBinding().calendarView.notifyDateChanged(previousDate, previousOwner)
        }
        getContentBinding().calendarView.notifyDateChanged(date, owner)

        // The header follows the selected day's month, not the month that is scrolled into view.
        val displayMonth = yearMonthFormatter.format(date)
        getContentBinding().tvCurrentMonth.text = displayMonth

        // Example: selectedDate is today. Picking tomorrow shows the loading state and hides the
        // empty state. Picking today does the opposite until the fetch result arrives through a
        // collector.
        getContentBinding().loadingVisible = date != selectedDate
        getContentBinding().emptyVisible = date == selectedDate

        viewModel.fetchScheduleFor(roleId, date)
    }

    fun showSendPageDialog(page: Page) {
        // A dialog already present under this tag blocks a second one, for example after a double
        // tap.
        if (supportFragmentManager.findFragmentByTag("SendPageDF") != null) return
        // Builds a private pager address from the page's number and passes it to the dialog
        // together with the role id and name.
        val address = Address("", page.number.toStringValue(), AddressType.PAGER, null, AddressVisibility.PRIVATE)
        supportFragmentManager.commit {
            val args = bundleOf(
                "melvedor:args-key:role-id" to page.roleId,
                "melvedor:args-key:name" to page.name,
                "melvedor:args-key:address" to address,
            )
            // Lets the fragment manager reorder and merge this add with other pending operations.
            setReorderingAllowed(true)
            add<SendPageDF>("SendPageDF", args)
        }
    }

    /** Opens the chat the team code activated in the team distribution dialog joined. */
    override fun onTeamDistributionListUpdate(code: ChatActivatedCode) {
        // MessageActivity gets the chat id and chat type from these two extras.
        val intent = Intent(this, MessageActivity::class.java)
        intent.putExtra("melvedor:intent-extra:chat-id", code.chatId)
        intent.putExtra("melvedor:intent-extra:chat-type", code.chatType)
        startActivity(intent)
    }

    companion object {
        /** Selects [date] (a day of the month it belongs to) in [activity]'s calendar and loads its schedule. */
        fun selectDateInMonth(activity: DepartmentCalendarActivity, date: LocalDate) {
            // The owner defaults to THIS_MONTH, so the date is treated as a day of its own month.
            activity.dateChanged(date)
        }
    }
}

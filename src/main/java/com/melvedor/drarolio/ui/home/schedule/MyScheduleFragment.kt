/*
 * Shows a month calendar above a paged list of shifts and keeps the two in step. A day tap, a
 * month arrow or a list scroll goes through dateChanged, which moves the highlighted day, updates
 * the month title and, when the change should carry to the list, scrolls to that day's item or
 * starts a new load. loadShiftsForDate builds or reuses a paging flow kept in MyScheduleVM and
 * feeds it to shiftsAdapter through one replaceable job. The view must exist before any of this
 * runs: onViewCreated wires listeners and observers and starts the first load, and onDestroyView
 * removes them before dropping the binding.
 */
package com.melvedor.drarolio.ui.home.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvedor.drarolio.ui.common.viewholders.CalendarDayBinder as IncludedLayouts
import clicks.setOnClick
import app.flow.mapping.MappingCollector
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import com.kizitonwose.calendarview.model.DayOwner
import app.ui.base.CollectorAdapter
import app.ui.base.LifecycleCallbacks
import app.ui.base.MultiViewAdapter
import com.melvedor.drarolio.ui.contacts.withLoadStateHeaderAndFooter
import app.databinding.CalendarBinding
import app.support3.isSameDay
import app.support3.today
import flows.ScopedFlow
import app.dispatch.Dispatcher
import itemlist.ItemListAdapter
import items.CalendarItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import app.pipeline.MappingFunction
import v8.BaseScheduleFragment
import v8.MyScheduleClickHandler
import v8.MyScheduleFlowCollector
import schedule.MyScheduleRunnable
import v8.MyScheduleScrollListener
import v8.RetryFunctionAdapter
import app.util.TopSmoothScroller
import shifts.ShiftsAdapterFactory
import app.dispatch2.SwitchSupplier
import app.data.query.DateTimePagingParams
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.absoluteValue

class MyScheduleFragment : BaseScheduleFragment() {

    lateinit var logger: Logger2
    lateinit var yearMonthFormatter: DateTimeFormatter
    lateinit var factory: ShiftsAdapterFactory
    lateinit var shiftListLayoutManager: LinearLayoutManager

    lateinit var calendarDayBinder: IncludedLayouts
    lateinit var shiftsAdapter: ItemListAdapter

    val scheduleViewModel: MyScheduleVM by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    var _binding: CalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * instead of returning a stale view.
     */
    val binding: CalendarBinding get() = _binding ?: throw IllegalStateException("_binding not initialized")

    var pendingDate: LocalDate? = null

    var isLoadingShifts = false
    var pendingDaySelect = false
    val loadMutex = ConcurrencyLock(0)
    private var processObserver: LifecycleCallbacks? = null
    private var shiftsJob: Job? = null

    /**
     * Set at construction and refreshed in onStart, so a fragment brought back on a later day
     * highlights the right day and reloads from it.
     */
    var today = today()

    // Calendar range: ten years around the current month
    val firstMonth: YearMonth
    /**
     * With a current month M the calendar spans M minus ten years to M plus ten years, 241 months
     * inclusive.
     */
    val endMonth: YearMonth

    init {
        val month = YearMonth.now()
        firstMonth = month.minusYears(10)
        endMonth = month.plusYears(10)
    }

    /**
     * Both listeners are created once per fragment, added in onViewCreated and removed in
     * onDestroyView, so a recreated view never carries two copies.
     */
    val calendarScrollListener = MyScheduleScrollListener(this, 0)
    val shiftsScrollListener = MyScheduleScrollListener(this, 1)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CalendarBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        // The process observer outlives the view, so it must be unregistered here; otherwise each
        // new view would add another observer holding this fragment.
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        processObserver = null
        binding.calendarView.monthScrollListener = null
        binding.calendarView.removeOnScrollListener(calendarScrollListener)
        binding.eventList.removeOnScrollListener(shiftsScrollListener)
        // Listeners and the adapter are detached while the binding is still non-null, because the
        // binding getter would throw once _binding is cleared.
        binding.eventList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        today = today()
    }

    /**
     * Selects a date (day) and the month that owns it.
     * @param date to select
     * @param owner of date
     * @param fromUser whether the shift list should follow the selection
     */
    fun dateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH, fromUser: Boolean = false) {
        logger.debug("date: $date, owner: $owner, fromUser: $fromUser")
        val previous = calendarDayBinder.selected
        val (selectedDate, selectedOwner) = previous ?: Pair(null, null)
        // Acts only when the date or its owner differs. The old and new cells are both notified so
        // the old cell loses its highlight and the new one gains it.
        if (selectedDate != date || selectedOwner != owner) {
            // Notify previous and new selection
            val oldSelected = calendarDayBinder.selected
            calendarDayBinder.selected = Pair(date, owner)
            oldSelected?.let {
                binding.calendarView.notifyDateChanged(it.first, it.second)
            }
            binding.calendarView.notifyDateChanged(date, owner)

            // Update month title
            binding.tvCurrentMonth.text = yearMonthFormatter.format(date)
            // The binding flag is true whenever the selection is some day other than today.
            binding.setSelected(!date.equals(today))
            if (fromUser) {
                // The gap is measured in whole days from the old selection. Going from the 3rd to
                // the 9th gives 6, which counts as nearby, while going to the 20th gives 17. With
                // no old selection the gap is 0, which falls outside 1..10, so the list jumps.
                val isNearby = (oldSelected?.first?.until(date, ChronoUnit.DAYS) ?: 0L).absoluteValue in 1..10
                // Searches only the items already loaded in the paging snapshot, so a day outside
                // the loaded pages yields -1.
                val index = shiftsAdapter.snapshot().items.indexOfFirst { item ->
                    item is CalendarItem && item.date.isSameDay(date)
                }

                // The day is not loaded yet, so paging restarts at midnight of that day. This load
                // is not forced, so it reuses the stored flow if it already starts on that date.
                if (index == -1) {
                    // Not found
                    val toDateTime = LocalDateTime.of(date, LocalTime.MIDNIGHT)
                    lifecycleScope.launch {
                        loadShiftsForDate(toDateTime, false)
                    }
                } else {
                    if (isNearby) {
                        // Smooth scroll
                        val scroller = TopSmoothScroller(requireContext(), 1)
                        scroller.targetPosition = index
                        shiftListLayoutManager.startSmoothScroll(scroller)
                    } else {
                        shiftListLayoutManager.scrollToPositionWithOffset(index, 0)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup calendar view
        binding.lifecycleOwner = viewLifecycleOwner
        val firstDayOfWeek = DayOfWeek.SUNDAY
        binding.calendarView.run {
            // Set up calendar
            setup(firstMonth, endMonth, firstDayOfWeek)
            // Runs after setup, since scrolling needs the month range set first.
            scrollToDate(today)
            // Bind calendar day layouts
            calendarDayBinder = IncludedLayouts { date, owner ->
                dateChanged(
                    date,
                    owner
                )
            }
            dayBinder = calendarDayBinder
            // Bind calendar header layout
            monthHeaderBinder = Dispatcher(17)
            // After a month scroll, select the same weekday as the current selection if requested
            monthScrollListener = { month ->
                if (pendingDaySelect) {
                    // Only days of the new month match. With no current selection nothing
                    // matches.
                    val copy = month.weekDays.flatten().find {
                        // Returns the first day of the new month that falls on the same weekday as
                        // the current selection. If no day is selected, its weekday is null,
                        // nothing matches and the selection stays as it was.
                        it.owner == DayOwner.THIS_MONTH &&
                            it.date.dayOfWeek == calendarDayBinder.selected?.first?.dayOfWeek
                    }
                    if (copy != null) {
                        // Passing fromUser as true makes the shift list follow this automatic
                        // selection.
                        dateChanged(copy.date, copy.owner, true)
                    }
                    // Cleared whether or not a day matched, so the flag affects only one month
                    // scroll.
                    pendingDaySelect = false
                }
            }
            // Scroll listener and preselect current date
            addOnScrollListener(calendarScrollListener)
            // With saved state present, the initial selection is not posted again. Posting waits
            // until the view has been laid out.
            if (savedInstanceState == null) {
                // Post the initial selection when there is no saved state
                post(MyScheduleRunnable(this@MyScheduleFragment, 1))
            }
        }

        // Set up shift list
        shiftListLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.eventList.run {
            layoutManager = shiftListLayoutManager
            shiftsAdapter = ItemListAdapter(factory)
            // The header and footer wrap shiftsAdapter for retry and load-state rows. Snapshot
            // lookups in dateChanged still go through the inner shiftsAdapter.
            val adapter = shiftsAdapter.withLoadStateHeaderAndFooter(
                header = MultiViewAdapter(RetryFunctionAdapter(shiftsAdapter, 0)),
                footer = MultiViewAdapter(RetryFunctionAdapter(shiftsAdapter, 1)),
            )

            setAdapter(adapter)
            addOnScrollListener(shiftsScrollListener)

            shiftsAdapter.addLoadStateListener(MyScheduleClickHandler(this@MyScheduleFragment, 5))
        }

        // Observe the app process lifecycle (a started process refreshes the shift list at once)
        val observer = LifecycleCallbacks(
            whenStarted = MyScheduleClickHandler(
                this,
                0
            )
        )
        // Kept so onDestroyView can remove this exact instance.
        processObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)


        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The collector sees only changes in the refresh state; append and prepend changes do
            // not reach it.
            shiftsAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .collect(
                        MappingCollector(
                        MyScheduleFlowCollector
                            (this@MyScheduleFragment, 2), 18)
                    )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.statusChangesFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    // Reload timeline when organization changes
                    binding.calendarView.run {
                        // Each status change returns the calendar to today, posts the reselection
                        // and forces a reload with always set to true, so the shift list is
                        // rebuilt even when today is already loaded.
                        scrollToDate(today)
                        post(MyScheduleRunnable(this@MyScheduleFragment, 0))
                    }

                    // Also reload list of shifts
                    val toDateTime = LocalDateTime.of(today, LocalTime.MIDNIGHT)
                    lifecycleScope.launch { loadShiftsForDate(toDateTime, true) }
                }
        }

        // These three collectors run only while the view is at least started and restart after
        // each stop and start.
        repeatWhenStartedDefault(viewLifecycleOwner) {

            launch {
                scheduleViewModel.errorMessagesFlow
                    .flow
                    .collect(CollectorAdapter(this@MyScheduleFragment, 7))
            }

            launch {
                scheduleViewModel.timezoneBannerVisibleFlow
                    .flow
                    .collect(MyScheduleFlowCollector(this@MyScheduleFragment, 0))
            }

            launch {
                scheduleViewModel.timezoneBannerTextFlow
                    .flow
                    .collect(MyScheduleFlowCollector(this@MyScheduleFragment, 1))
            }
        }

        with(binding) {
            btnArrowNextMonth.setOnClick(MyScheduleClickHandler(this@MyScheduleFragment, 1))
            btnArrowPrevMonth.setOnClick(MyScheduleClickHandler(this@MyScheduleFragment, 2))
            btnShowToday.setOnClick(MyScheduleClickHandler(this@MyScheduleFragment, 3))
            tvCurrentMonth.setOnClick(MyScheduleClickHandler(this@MyScheduleFragment, 4))
        }

        // Load shifts for today
        val nextDate = LocalDateTime.of(today, LocalTime.MIDNIGHT)
        // This first load is not forced, so a ViewModel that survived recreation with the same
        // date reuses its stored flow instead of starting new paging.
        lifecycleScope.launch {
            loadShiftsForDate(nextDate, false)
        }
    }

    /**
     * Calls from startup, status changes and dateChanged all pass through loadMutex, so the check
     * of viewModel.load and the swap of shiftsJob happen inside its withLock block.
     */
    private suspend fun loadShiftsForDate(selectedDate: LocalDateTime, always: Boolean) {
        loadMutex.withLock {
            // Reuse the existing request unless the date changed or a reload is forced
            val viewModel = scheduleViewModel
            val list = viewModel.load
            // A new Pager is built when the date differs from the last request, when nothing is
            // stored yet, or when always is true. Otherwise the flow stored in viewModel.load is
            // reused.
            val pagingFlow = if (viewModel.selectedDate != selectedDate.toLocalDate() || list == null || always) {
                // The date and the flow are saved on the ViewModel, so they survive a rebuild of
                // the fragment's view.
                viewModel.selectedDate = selectedDate.toLocalDate()
                val config = MyScheduleVM.pagingConfig
                val loadFlow = ScopedFlow(
                    MappingFunction(
                        Pager(
                            config = config,
                            pagingSourceFactory = SwitchSupplier(1, DateTimePagingParams(selectedDate, config), viewModel.myShiftsPagingUseCase),
                        ).flow,
                        23
                    ),
                    viewModel,
                    7
                )
                viewModel.load = loadFlow
                // Caching in viewModelScope lets the paged data outlive this fragment's
                // collectors.
                loadFlow.cachedIn(viewModel.viewModelScope)
            } else {
                list
            }

            // The previous collection is cancelled first, so only one flow submits data to
            // shiftsAdapter.
            shiftsJob?.cancel()
            shiftsJob = lifecycleScope.launch {
                // collectLatest drops an unfinished submitData call when newer paging data
                // arrives.
                pagingFlow.collectLatest {
                    shiftsAdapter.submitData(it)
                }
            }
        }
    }

}

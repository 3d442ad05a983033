package com.melvedor.drarolio.ui.settings.status.dialog

import androidx.lifecycle.ViewModel
import com.melvedor.drarolio.ui.settings.status.dialog.models.PeriodPreset
import com.melvedor.drarolio.ui.settings.status.dialog.models.length
import java.time.LocalDateTime
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.unavailability.UnavailabilityPeriodItem
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import events.Event

class SelectUnavailabilityPeriodViewModel : ViewModel() {
    private val presetsState = MutableStateFlow(listOf<UnavailabilityPeriodItem>())
    public val presets: StateFlow<List<UnavailabilityPeriodItem>> = presetsState.asStateFlow()
    // Default start time: 30 minutes from now, truncated to the minute
    internal val startFlow = MutableStateFlow(LocalDateTime.now().plusMinutes(30L).withSecond(0).withNano(0))
    public val start: StateFlow<LocalDateTime> = startFlow.asStateFlow()
    /**
     * replay = 1 re-delivers the latest event to new collectors, and DROP_OLDEST keeps emit from
     * suspending when the buffer is full.
     */
    internal val events = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    public val eventsFlow: SharedFlow<Any> = events.asSharedFlow()
    /**
     * Keeps insertion order, and adding an item already present leaves the set unchanged.
     */
    public val selected: MutableSet<UnavailabilityPeriodItem> = LinkedHashSet()
    internal val selectedFlow: MutableStateFlow<List<UnavailabilityPeriodItem>> = MutableStateFlow(listOf())
    public val selectedList: StateFlow<List<UnavailabilityPeriodItem>> = selectedFlow.asStateFlow()
    /**
     * This has no initializer, so init must assign it before construction finishes.
     */
    public var selectedOption: UnavailabilityPeriodItem

    init {
        val items = PeriodPreset.values().map { preset ->
            UnavailabilityPeriodItem(preset, preset == PeriodPreset.PERIOD_30M)
        }
        // first() throws if PeriodPreset has no constants; with the current order, the default is
        // PERIOD_30M.
        this.selectedOption = items.first()
        this.presetsState.value = items
    }

    /** The fields that reset when the unavailability ends, as the picker's two toggles set them. */
    private val resetOptionsState = MutableStateFlow<List<WorkStatusResetOption>>(emptyList())
    val resetOptions: StateFlow<List<WorkStatusResetOption>> = resetOptionsState.asStateFlow()

    /** The preset rows ([presets]), as the picker collects them. */
    fun presets(): StateFlow<List<UnavailabilityPeriodItem>> = presets

    /** The chosen end of the unavailability ([start]). */
    fun date(): StateFlow<LocalDateTime> = start

    /** Starts from the reset options the status screen passed in. */
    fun update(options: List<WorkStatusResetOption>) {
        resetOptionsState.value = options.distinct()
    }

    fun add(option: WorkStatusResetOption) {
        if (option !in resetOptionsState.value) resetOptionsState.value = resetOptionsState.value + option
    }

    fun remove(option: WorkStatusResetOption) {
        resetOptionsState.value = resetOptionsState.value - option
    }

    /**
     * Picks the preset [option] (a tap on its row): it becomes the only checked one, and the end moves to the
     * current minute plus the preset's length. Picking the preset already chosen changes nothing.
     */
    fun select(option: UnavailabilityPeriodItem) {
        if (selectedOption.itemId == option.itemId && option.isChecked) return
        selectedOption.isChecked = false
        option.isChecked = true
        selectedOption = option
        startFlow.value = LocalDateTime.now().withSecond(0).withNano(0).plus(option.period.length)
    }

    /** A tap on the period header: asks for a custom end date, starting from the current end ([start]). */
    fun onDateClicked() {
        events.tryEmit(Event(start.value))
    }

    /** Reports the chosen period (its end and the reset options) to the picker's host. */
    fun done() {
        events.tryEmit(Event(UnavailabilityPeriod(start.value, resetOptions.value)))
    }
}

package com.melvedor.drarolio.ui.settings.status.dialog

import androidx.lifecycle.ViewModel
import com.melvedor.drarolio.ui.settings.status.dialog.models.PeriodPreset
import java.time.LocalDateTime
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.unavailability.UnavailabilityPeriodItem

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
    private val events = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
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
}

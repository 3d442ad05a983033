/*
 * Checks the starting state of the unavailability-period model: every PeriodPreset is offered in
 * declaration order, only the 30-minute preset is checked, and the start is about half an hour
 * ahead with whole minutes.
 */
package com.melvedor.drarolio.ui.settings.status.dialog

import com.melvedor.drarolio.ui.settings.status.dialog.models.PeriodPreset
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 36 (change my work status): the unavailability period dialog's starting state. */
class SelectUnavailabilityPeriodViewModelTest {

    @Test
    fun offersEveryPresetWithThirtyMinutesPreselectedAndStartsHalfAnHourAhead() {
        val before = LocalDateTime.now()
        val vm = SelectUnavailabilityPeriodViewModel()

        assertEquals(PeriodPreset.values().toList(), vm.presets.value.map { it.period })
        assertEquals(listOf(PeriodPreset.PERIOD_30M), vm.presets.value.filter { it.isChecked }.map { it.period })
        assertEquals(PeriodPreset.PERIOD_30M, vm.selectedOption.period)

        val start = vm.start.value
        assertEquals(0, start.second)
        assertEquals(0, start.nano)
        // The one-minute slack allows for the seconds being cut off; with before at 10:00:40 the
        // start is 10:30:00, which is not before 10:29:40.
        assertTrue(!start.isBefore(before.plusMinutes(29)) && !start.isAfter(LocalDateTime.now().plusMinutes(30)))
    }
}

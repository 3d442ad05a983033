/*
 * Checks that DateSetCallback turns the picker's zero-based month back into the same LocalDate,
 * across a month end, a year end and a leap day.
 */
package app.ui.base

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateSetCallbackTest {

    /** Opens a picker the way DialogManager.showDatePicker does and reports the date it holds. */
    private fun pick(date: LocalDate): LocalDate? {
        // Stays null if the callback never runs, which makes the assertions fail.
        var picked: LocalDate? = null
        // The picker counts months from 0, so monthValue - 1 is passed: December, 12, goes in as
        // 11.
        val picker = DatePickerDialog.newInstance(
            DateSetCallback(0) { picked = it },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        )
        // Fires the date listener at once with the date the picker was created with, so picked is
        // filled before the return.
        picker.notifyOnDateListener()
        return picked
    }

    @Test
    fun zeroBasedPickerMonthComesBackAsTheSameLocalDate() {
        assertEquals(LocalDate.of(2024, 1, 31), pick(LocalDate.of(2024, 1, 31)))
        assertEquals(LocalDate.of(2023, 12, 1), pick(LocalDate.of(2023, 12, 1)))
        assertEquals(LocalDate.of(2024, 2, 29), pick(LocalDate.of(2024, 2, 29)))
    }
}

/*
 * Takes a picked date and opens the date-time picker dialog for it in TaskActivity's lifecycle
 * scope.
 */
package com.melvedor.drarolio.ui.tasks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.time.LocalDate

class DatePickedCallback(
    private val activity: TaskActivity
) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        activity.lifecycleScope.launch {
            activity.showDateTimePickerDialog(date)
        }
    }
}

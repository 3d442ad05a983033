package app.ui.base

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener
import java.time.LocalDate

/**
 *
 * Listener that passes the picked date to the captured callback.
 * @param kind Selector for the type of callback.
 * @param callback The block to execute when a date is set.
 */
class DateSetCallback(
    private val kind: Int, private val callback: (LocalDate) -> Unit
) : OnDateSetListener {

    /**
     * Month 0 becomes January; LocalDate.of throws if the day does not exist in that month.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, day: Int) {
        // The picker reports zero-based months
        val value: LocalDate = LocalDate.of(year, month + 1, day)
        callback(value)
    }
}

/**
 * Success listener that forwards the result to the captured callback.
 */
class OnSuccessListenerTypedDateSetCallback(
    private val kind: Int, private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    /**
     * Every kind does the same two steps, so the result is forwarded unchanged, including null.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                HiddenActivity.Companion
                callback(result)
            }
            2 -> {
                HiddenActivity.Companion
                callback(result)
            }
            3 -> {
                HiddenActivity.Companion
                callback(result)
            }
            else -> {
                HiddenActivity.Companion
                callback(result)
            }
        }
    }

}

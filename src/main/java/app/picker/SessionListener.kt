package app.picker

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/** A date picker listener that receives the picked year, zero-based month and day, without the dialog. */
interface SessionListener : DatePickerDialog.OnDateSetListener {

    fun onDateSet(year: Int, month: Int, day: Int)

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        onDateSet(year, monthOfYear, dayOfMonth)
    }
}

/*
 * Handles two results for the department calendar screen. A fragment result reports whether a page
 * was sent and is shown as a snackbar. The date chosen in the picker opened by
 * DepartmentCalendarActions kind 0 scrolls the calendar to that day.
 */
package app.injection.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.db.runtime.PendingAction
import app.picker.SessionListener
import app.util.ActivityViews
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.kizitonwose.calendarview.CalendarView
import androidx.core.content.ContextCompat
import java.time.LocalDate
import java.time.LocalTime

/**
 * Handles the page-sent result and the date picked in the date picker of [DepartmentCalendarActivity].
 */
class DepartmentCalendarPickerCallbacks(
    val activity: DepartmentCalendarActivity
) : FragmentResultListener, SessionListener {

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // A bundle without this key reads as false, so a missing flag shows the failure message.
        val page = bundle.getBoolean("melvedor:result-key:page-sent")
        if (page) {
            val now = LocalTime.now()
            // The success text includes the current time formatted by the activity's 24-hour
            // formatter and stays up for 5000 ms.
            val timeStr = activity.getString(R.string.hcStr_page_sent, activity.h24Formatter.format(now))
            val root = ActivityViews.findRootView(activity)
            // Without a root view to attach to, no snackbar is shown.
            if (root == null) return
            val bar = Snackbar.make(root, timeStr, 5000)
            bar.setTextColor(ContextCompat.getColor(activity, R.color.HcColorHyperGreen))
            bar.show()
            return
        } else {
            val root = ActivityViews.findRootView(activity)
            if (root == null) return
            val errMsg = activity.getString(R.string.hcStr_failed_to_send_page)
            val bar = Snackbar.make(root, errMsg, 3000)
            bar.setTextColor(ContextCompat.getColor(activity, R.color.HcColorHyperGreen))
            // Failure keeps the green text but adds the alert-red background, and the bar stays up
            // for 3000 ms.
            bar.setBackgroundTint(ContextCompat.getColor(activity, R.color.HcColorAlertRed))
            bar.show()
            return
        }
    }

    override fun onDateSet(year: Int, month: Int, day: Int) {
        // The picker reports zero-based months
        val date = LocalDate.of(year, month + 1, day)
        val binding = activity.getContentBinding()
        val calendarRef = binding.calendarView
        calendarRef.scrollToDate(date)
        val binding2 = activity.getContentBinding()
        val calendarRef2 = binding2.calendarView
        // Posting to the calendar view runs the follow-up action for this date later on the main
        // thread, after the scroll call has returned, rather than inline.
        val action = PendingAction(4, activity, date)
        calendarRef2.post(action)
    }
}

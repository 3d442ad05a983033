package app.ui.helpers

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

/** Feedback of a screen's view model shown on its activity. */
object ActivityHelpers {

    /** Shows the message [messageRes] (a string resource the view model sent) as a long toast. */
    @JvmStatic
    fun updateIndicator(activity: Activity, @StringRes messageRes: Int) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_LONG).show()
    }
}

package notificationcompat

import androidx.core.app.NotificationCompat

/**
 * The expanded style that shows the whole text. [kind] is the style variant the caller asked for;
 * 0 is the plain big-text style.
 */
class BigTextStyle(val kind: Int) {
    val style = NotificationCompat.BigTextStyle()

    var bigText: CharSequence? = null
        set(value) {
            field = value
            style.bigText(value)
        }
}

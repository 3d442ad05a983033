package app.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The action button of the app's snackbars. [defaults] marks the arguments the caller left at
 * their default: bit 4 is the click listener, and an action without one only dismisses the
 * snackbar (so does a null listener). Bit 2, the action's text colour, keeps the theme's colour.
 */
object SnackbarActions {

    @JvmStatic
    fun setAction(snackbar: Snackbar, textRes: Int, listener: ((View) -> Unit)?, defaults: Int): Snackbar {
        val onClick: (View) -> Unit = if (listener == null || defaults and 4 != 0) {
            { snackbar.dismiss() }
        } else {
            listener
        }
        return snackbar.setAction(textRes) { onClick(it) }
    }

    @JvmStatic
    fun applyAction(snackbar: Snackbar, textRes: Int, listener: ((View) -> Unit)?, defaults: Int): Snackbar =
        setAction(snackbar, textRes, listener, defaults)
}

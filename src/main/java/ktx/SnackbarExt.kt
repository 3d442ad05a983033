package ktx

import android.view.View
import app.snackbar.SnackbarActions
import com.google.android.material.snackbar.Snackbar

/** Adds the action [textRes] running [listener] (see [SnackbarActions.setAction] for [defaults]). */
fun Snackbar.addAction(textRes: Int, listener: ((View) -> Unit)?, defaults: Int): Snackbar =
    SnackbarActions.setAction(this, textRes, listener, defaults)

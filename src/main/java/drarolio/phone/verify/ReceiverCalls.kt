package drarolio.phone.verify

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import logging.Logger

/** The SMS receivers' info line (AppLogger.logI) on the logger their fragment holds. */
internal fun Logger.logI(message: String) = info(message)

/** The SMS receivers' warning line (AppLogger.logW) on the logger their fragment holds. */
internal fun Logger.logW(message: String) = warn(message)

/**
 * Starts the SMS consent screen (ActivityResultLauncher.launch under its minified name); a
 * broadcast without a consent intent starts nothing.
 */
internal fun ActivityResultLauncher<Intent>.a(input: Intent?) {
    if (input != null) launch(input)
}

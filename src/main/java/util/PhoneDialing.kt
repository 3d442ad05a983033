package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Prefix that withholds the caller's own number for one call (Show/Hide caller id option).
 */
private const val HIDE_CALLER_ID_PREFIX = "#31#"

/**
 * Pause between the number and an extension, so the dialer sends the extension once the call connects.
 */
private const val EXTENSION_PAUSE = ","

/**
 * Opens the dialer with [number]; [extension] follows after a pause, [mask] withholds the caller's own number.
 * False when no app can dial.
 */
fun Context.dialNumber(number: String, extension: String? = null, mask: Boolean = false): Boolean {
    val prefix = if (mask) HIDE_CALLER_ID_PREFIX else ""
    val suffix = if (extension.isNullOrBlank()) "" else EXTENSION_PAUSE + extension
    val uri = Uri.fromParts("tel", prefix + number + suffix, null)
    return try {
        startActivity(Intent(Intent.ACTION_DIAL, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/**
 * Dials [number] (the masking line) and passes [extension] (the number to reach) after the pause.
 */
fun Context.dialExtension(number: String, extension: String): Boolean = dialNumber(number, extension)

@JvmName("dialExtensionFrom")
fun dialExtension(context: Context, number: String, extension: String): Boolean = context.dialExtension(number, extension)

/**
 * The default-arguments form of [dialNumber]: no extension.
 */
fun Context.dialPhoneNumberWithDefaults(number: String, mask: Boolean = false): Boolean = dialNumber(number, null, mask)

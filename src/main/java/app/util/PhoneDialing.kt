package app.util

import android.content.Context
import util.dialNumber

/**
 * The default-arguments form of the dialer call: [phoneNumber] without extension, [requiresAuth] withholds the caller id.
 */
fun Context.dialPhoneNumberWithDefaults(phoneNumber: String, requiresAuth: Boolean = false): Boolean =
    dialNumber(phoneNumber, null, requiresAuth)

/*
 * Routes SMS Retriever broadcasts to the phone-validation or reset-code fragment held in value,
 * chosen by kind, and otherwise closes an app-lock activity. For kinds 0 and 5, only
 * SMS_RETRIEVED_ACTION broadcasts are handled. The status extra is read: a success logs and passes
 * the consent intent from the extras to the fragment's activityResultLauncher, while a timeout
 * only logs. The receiver must be built with a value whose type matches its kind, since every
 * branch casts value unchecked.
 */
package drarolio.phone.verify

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import applock.AppLockActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.melvedor.drarolio.ui.auth.password.EnterResetCodeFragment
import com.melvedor.drarolio.ui.auth.verifyphone.PhoneValidationFragment
import logging.AppLogger

// Kinds 1 to 4 (library internals under obfuscated names) stand unchanged in MultiReceiverInternals.kt beside it.
class MultiReceiver(val value: Any, val kind: Int): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any kind other than 0 and 5 ignores the intent entirely and finishes value as an
        // AppLockActivity on whatever broadcast arrives.
        when (kind) {
            0 -> {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    // The cast is to a non-null Status, so a broadcast without extras or without
                    // EXTRA_STATUS throws here instead of being ignored.
                    val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    val fragment = value as PhoneValidationFragment
                    // Status codes other than SUCCESS and TIMEOUT fall through with no action and
                    // no log.
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            fragment.logger.logI("SmsVerification Succeeded")
                            val smsMessageIntent =
                                extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                // If no activity can handle the consent intent, the
                                // ActivityNotFoundException is caught and logged as an error
                                // rather than crashing the receiver.
                                fragment.activityResultLauncher.a(smsMessageIntent)
                            } catch (e: ActivityNotFoundException) {
                                (fragment.logger as AppLogger).logE(e)
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            fragment.logger.logW("SmsVerification Timed out")
                        }
                    }
                }
            }
            // Same flow as kind 0, except value must be an EnterResetCodeFragment.
            5 -> {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    val fragment = value as EnterResetCodeFragment
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            fragment.logger.logI("SmsVerification Succeeded")
                            val smsMessageIntent =
                                extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                fragment.activityResultLauncher.a(smsMessageIntent)
                            } catch (e: ActivityNotFoundException) {
                                (fragment.logger as AppLogger).logE(e)
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            fragment.logger.logW("SmsVerification Timed out")
                        }
                    }
                }
            }
            else -> {
                (value as AppLockActivity).finish()
            }
        }
    }
}

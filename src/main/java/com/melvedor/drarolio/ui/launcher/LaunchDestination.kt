/*
 * Describes where launch leads: a final screen, on-boarding or home, or an update step, whose
 * reminder case carries the final screen to resume and its days before expiry; each case is
 * Parcelable so it can travel in an intent extra.
 */
package com.melvedor.drarolio.ui.launcher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LaunchDestination : Parcelable {

    sealed class FinalDestination : LaunchDestination() {

        @Parcelize
        data object OnBoarding : FinalDestination()

        @Parcelize
        data object Home : FinalDestination()
    }

    sealed class UpdateReminder : LaunchDestination() {
        @Parcelize
        data class Reminder(
            val finalDestination: FinalDestination,
            val numDaysBeforeExpiry: Int
        ) : UpdateReminder()

        @Parcelize
        data object ForceUpdate : UpdateReminder()
    }
}

/*
 * Picks which update prompt, if any, to show at launch by comparing the installed version with
 * remotely fetched recurring and one-time target versions. The recurring target is checked first
 * and wins over the one-time target. Each prompt stores its own marker in the preference store: a
 * timestamp for recurring and the version string for one-time. These markers decide whether the
 * prompt appears again.
 */
package com.melvedor.drarolio.versioncontrol.usecase

import appinfo.FieldCompanion
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import logging.Logger as Logger2
import versioncontrol.AppVersionFetcher
import routing.LaunchRouter
import app.versioncontrol.VersionControlStatus
import app.model.UiTextUtils
import util.durationBetween
import app.errors.rethrowIfFatal

class CheckUpdateRemindersUseCase @Inject constructor(
    private val versionControlRepository: AppVersionFetcher,
    private val packageVersionProvider: FieldCompanion,
    private val launchRouter: LaunchRouter,
    private val dataStore: PreferenceStore,
    private val logger: Logger2,
) {
    /**
     * Returns FORCE_UPDATE for a due recurring reminder, SHOW_DOWNLOAD_PAGE for a new one-time
     * reminder, and NO_ACTION otherwise.
     */
    suspend operator fun invoke(): VersionControlStatus {
        // When routing from Home already resolves to an update reminder, this returns NO_ACTION
        // without checking versions, so the same reminder is not raised twice.
        if (launchRouter.route(LaunchDestination.FinalDestination.Home) is LaunchDestination.UpdateReminder) {
            return VersionControlStatus.NO_ACTION
        }

        val appVersion = versionControlRepository.getAppVersion()
        val currentVersion = packageVersionProvider.currentVersion()

        val recurringVersionInfo = appVersion.recurring
        // A non-fatal failure while comparing versions is logged and counted as not older, so this
        // reminder is skipped instead of the whole call failing.
        if (try { UiTextUtils.isOlderThan(currentVersion, recurringVersionInfo.version) } catch (t: Throwable) {
                rethrowIfFatal(t)
                logger.error("Error while comparing versions", t, mapOf("currentVersion" to currentVersion, "recurringVersion" to recurringVersionInfo.version))
                false
            }
        ) {
            // If the version is older but the interval has not yet passed, control falls through
            // to the one-time check.
            if (shouldNotifyRecurring(recurringVersionInfo.interval)) {
                // Saving the current time restarts the interval counted by shouldNotifyRecurring.
                dataStore[PreferenceStore.recurringUpdateReminderDateKey] = dataStore.clock.now().epochSeconds
                return VersionControlStatus.FORCE_UPDATE
            }
        }

        val oneTimeVersionInfo = appVersion.oneTime
        if (try { UiTextUtils.isOlderThan(currentVersion, oneTimeVersionInfo.version) } catch (t: Throwable) {
                rethrowIfFatal(t)
                logger.error("Error while comparing versions", t, mapOf("currentVersion" to currentVersion, "oneTimeVersion" to oneTimeVersionInfo.version))
                false
            }
        ) {
            if (shouldNotifyOneTime(oneTimeVersionInfo.version)) {
                // Storing the target version makes this reminder show once for each distinct
                // one-time version.
                dataStore[PreferenceStore.oneTimeUpdateReminderVersionKey] = oneTimeVersionInfo.version
                return VersionControlStatus.SHOW_DOWNLOAD_PAGE
            }
        }

        return VersionControlStatus.NO_ACTION
    }

    private suspend fun shouldNotifyOneTime(version: String): Boolean {
        val lastDismissedVersion = dataStore.observeWithDefault(PreferenceStore.oneTimeUpdateReminderVersionKey, "").first()
        return lastDismissedVersion != version
    }

    // Reminds again once at least [days] days have passed since the last recurring reminder.
    private suspend fun shouldNotifyRecurring(days: Int): Boolean {
        val lastDismissedTime = dataStore.getLastRecurringUpdateReminderTime()
        // Whole calendar days in the system time zone, for example last reminder 7 days ago with
        // days = 7 gives 7 >= 7, so it is due.
        return lastDismissedTime.durationBetween(
            dataStore.clock.now(),
            DateTimeUnit.DAY,
            TimeZone.currentSystemDefault(),
        ) >= days
    }
}

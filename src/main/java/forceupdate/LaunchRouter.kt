package forceupdate

import app.errors.rethrowIfFatal
import app.model.UiTextUtils
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import java.time.Instant
import javax.inject.Inject
import logging.Logger as Logger2
import support.FieldCompanion
import versioncontrol.AppVersionFetcher

/**
 * Decides whether the app opens its final destination or first the update screen: an installed
 * version older than the minimum one is forced to update once the minimum's expiry date has
 * passed, and reminded during the configured days before it.
 */
class LaunchRouter @Inject constructor(
    private val versionControlRepository: AppVersionFetcher,
    private val packageVersionProvider: FieldCompanion,
    private val logger: Logger2,
) {
    fun mapDestination(initialDestination: LaunchDestination.FinalDestination): LaunchDestination {
        val forceUpdate = try {
            versionControlRepository.getAppVersion().forceUpdate
        } catch (t: Throwable) {
            // Without the version settings the app opens as usual.
            rethrowIfFatal(t)
            logger.error(t, "Error while reading the app version settings")
            return initialDestination
        }
        val currentVersion = packageVersionProvider.currentVersion()
        val isOlder = try {
            UiTextUtils.isOlderThan(currentVersion, forceUpdate.version)
        } catch (t: Throwable) {
            // A malformed version never forces an update.
            rethrowIfFatal(t)
            logger.error(t, "Error while comparing versions: current=$currentVersion, minimum=${forceUpdate.version}")
            false
        }
        if (!isOlder) return initialDestination

        val now = Instant.now()
        if (forceUpdate.expiryDate.isExpired(now)) return LaunchDestination.UpdateReminder.ForceUpdate
        val daysBeforeExpiry = forceUpdate.expiryDate.daysUntil(now)
        return if (daysBeforeExpiry <= forceUpdate.numberOfDaysBeforeNotification) {
            LaunchDestination.UpdateReminder.Reminder(initialDestination, daysBeforeExpiry)
        } else {
            initialDestination
        }
    }

    /** The destination the app opens with, for [initialDestination] as the final one. */
    fun route(initialDestination: LaunchDestination.FinalDestination): LaunchDestination =
        mapDestination(initialDestination)
}

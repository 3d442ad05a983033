package region

import com.melvedor.drarolio.common.UseCase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import logging.Logger

/**
 * The code ("ca", "us", ...) of the region saved in the preference store, or null when none is saved.
 */
class GetSavedRegion(
    private val preferenceStore: PreferenceStore,
    logger: Logger,
) : UseCase<Unit, String?>(logger) {
    override suspend fun execute(params: Unit): String? = preferenceStore.getUserRegion()?.rawValue
}

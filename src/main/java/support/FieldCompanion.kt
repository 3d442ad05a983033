package support

import com.melvedor.drarolio.BuildConfig

/**
 * Gives the version name of the installed app, the one compared with the versions the update
 * checks require.
 */
class FieldCompanion {
    fun currentVersion(): String = BuildConfig.VERSION_NAME
}

package users.region

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.users.models.UserRegion
import logging.Logger
import java.util.Locale

class RegionDetector(
  context: Context,
  private val telephonyManager: TelephonyManager,
  private val logger : Logger
) : AppPreferences {
  /**
   * Detects the region with the following steps:
   * 1. Get user location/region from shared preferences.
   * 2. If step 1 fails, get location from telephony manager.
   * 3. If step 2 fails, default location is the first of [supportedRegions].
  */
  private val sharedPreferences: SharedPreferences by lazy(context::sharedPrefsProvider)
  private val supportedRegions: Set<UserRegion> by lazy(context::supportedRegions)

  fun detectRegion(): UserRegion {
      // The network country is read and logged for every region checked.
      val defaultLocation = supportedRegions
          .firstOrNull { supportedRegion ->
            val simCountry = telephonyManager.networkCountryIso.lowercase(Locale.ENGLISH)
            logger.logWithMetadata("Network Country ISO: $simCountry", mapOf("country_code" to simCountry))
            supportedRegion.rawValue == simCountry
          }?.rawValue
          ?: supportedRegions.first().rawValue

      // A stored pref_current_region always wins, and the telephony or first-region value only
      // fills in when the key is absent.
      val region = sharedPreferences.getString("pref_current_region", defaultLocation)
      return UserRegion.safeValueOf(region ?: "")
  }

  /** Writes the region [detectRegion] reads first: "pref_current_region" in "hc-prefs". */
  override fun replaceCurrentRegion(region: UserRegion) =
      sharedPreferences.edit().putString("pref_current_region", region.rawValue).apply()
}

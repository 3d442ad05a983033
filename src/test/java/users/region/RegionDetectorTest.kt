/*
 * Checks the order in which RegionDetector picks its region: a region stored in the hc-prefs
 * shared preferences, then the network country, then a fallback. Both sources are set through a
 * Robolectric TelephonyManager shadow and shared preferences before each detection.
 */
package users.region

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.melvedor.drarolio.users.models.UserRegion
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegionDetectorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val telephony = context.getSystemService(TelephonyManager::class.java)!!

    /**
     * Each call resets both sources, so a stored region from one case cannot carry into the next.
     * commit writes synchronously, so the value is in place before detectRegion reads it.
     */
    private fun detect(networkCountry: String, storedRegion: String? = null): UserRegion {
        shadowOf(telephony).setNetworkCountryIso(networkCountry)
        context.getSharedPreferences("hc-prefs", Context.MODE_PRIVATE).edit().apply {
            if (storedRegion == null) remove("pref_current_region") else putString("pref_current_region", storedRegion)
        }.commit()
        return RegionDetector(context, telephony, object : Logger {}).detectRegion()
    }

    @Test
    fun regionComesFromPreferenceThenNetworkCountryThenFirstSupported() {
        // A stored "eu" wins over a US network, and with nothing stored US gives US. Lowercase fr
        // maps to no other region here and falls back to CANADA.
        assertEquals(UserRegion.EU, detect("US", storedRegion = "eu"))
        assertEquals(UserRegion.US, detect("US"))
        assertEquals(UserRegion.CANADA, detect("fr"))
    }
}

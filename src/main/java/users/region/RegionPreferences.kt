package users.region

import android.content.Context
import android.content.SharedPreferences
import com.melvedor.drarolio.common.prefs.SharedPreferenceStorageIsUnknownRegion
import com.melvedor.drarolio.users.models.UserRegion

/**
 * The app's plain preferences file "hc-prefs", where the current region is kept under
 * "pref_current_region".
 */
internal fun Context.sharedPrefsProvider(): SharedPreferences =
    getSharedPreferences("hc-prefs", Context.MODE_PRIVATE)

/**
 * Every region but UNKNOWN__, in enum order.
 */
internal fun Context.supportedRegions(): Set<UserRegion> =
    UserRegion.values().filterNot(SharedPreferenceStorageIsUnknownRegion).toCollection(LinkedHashSet())

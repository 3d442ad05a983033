package com.melvedor.drarolio.prefs

import android.content.SharedPreferences

/**
 * The raw region code kept in the plain "hc-prefs" file under "pref_current_region".
 */
class RegionPrefsStore(private val prefs: SharedPreferences) {

    /** The stored code, or null when no region was saved yet. */
    fun getUserRegion(): String? = prefs.getString(KEY_CURRENT_REGION, null)

    /** Stores the code; null removes the stored region. */
    fun putUserRegion(code: String?) {
        val editor = prefs.edit()
        if (code == null) editor.remove(KEY_CURRENT_REGION) else editor.putString(KEY_CURRENT_REGION, code)
        editor.apply()
    }

    companion object {
        const val KEY_CURRENT_REGION = "pref_current_region"
    }
}

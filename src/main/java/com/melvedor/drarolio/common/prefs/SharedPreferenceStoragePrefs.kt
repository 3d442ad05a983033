/*
 * Opens the private "hc-prefs" file, which is kept separate from the encrypted "hc-secured-prefs"
 * store.
 */
package com.melvedor.drarolio.common.prefs

import android.content.Context
import android.content.SharedPreferences

private class SharedPreferenceStoragePrefs(private val context: Context) :
  () -> SharedPreferences by {
    context.getSharedPreferences("hc-prefs", Context.MODE_PRIVATE)
  }

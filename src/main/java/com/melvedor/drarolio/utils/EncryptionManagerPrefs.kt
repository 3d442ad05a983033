/*
 * Opens the app-private SharedPreferences file named hc-encryption-prefs through the wrapped
 * EncryptionManager's context, each time it is invoked.
 */
package com.melvedor.drarolio.utils

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

private class EncryptionManagerPrefs(
    private val manager: EncryptionManager
) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences = manager.context
        .getSharedPreferences("hc-encryption-prefs", MODE_PRIVATE)
}

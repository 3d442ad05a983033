package com.melvedor.drarolio.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import permissions.PermissionRequestCallback
import preferences.PreferencesKey

/**
 * Class to check if permission has been granted
 * Permission ask callbacks will be returned on callback parameter in
 * [requestPermission] method
 *
 */
class PermissionsManager(private val dataStore: PreferenceStore, private val scope: CoroutineScope) {

    /**
     * Request the READ_CONTACTS permission
     *    - Query the stored flag for READ_CONTACTS: if true -> ask permission, else report denied
     *
     * @param activity activity used to check and request the permission
     * @param callback PermissionRequestCallback callback
     *
     */
    fun requestPermission(activity: FragmentActivity, callback: PermissionRequestCallback) {
        // Runs inside the coroutine, so the callback fires after this method returns, on the
        // scope's dispatcher.
        scope.launch {
            when {
                // Granted is checked first, so a granted permission never reaches the rationale or
                // stored-flag branches.
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED -> {
                    callback.onPermissionGranted()
                }
                // this happen in case user denied once
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS) -> {
                    callback.onShowRationale()
                }
                else -> {
                    // ask only while the stored flag (default true) is still set, then clear it
                    if (dataStore.observeWithDefault(PreferencesKey(Manifest.permission.READ_CONTACTS), true).first()) {
                        // The flag is cleared before the callback, so this branch reports
                        // requested at most once per stored preference. Later calls without a
                        // rationale report denied.
                        dataStore.set(PreferencesKey(Manifest.permission.READ_CONTACTS), false)
                        // This class never calls the system permission request itself; that is
                        // left to the callback.
                        callback.onRequestPermission()
                    } else {
                        // already asked before
                        callback.onPermissionDeniedPermanently()
                    }
                }
            }
        }
    }
}

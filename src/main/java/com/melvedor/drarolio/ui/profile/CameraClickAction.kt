/*
 * Opens the camera only when camera permission is already granted; otherwise it asks for the
 * permission through permissionLauncher and returns.
 */
package com.melvedor.drarolio.ui.profile

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal fun EditProfileFragment.onCameraClicked() {
    val perm = android.Manifest.permission.CAMERA
    if (ContextCompat.checkSelfPermission(requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
        permissionLauncher.launch(perm)
        return
    }

    launchCamera()
}

/*
 * Works as a no-argument function that starts the camera for an EditProfileFragment. Without the
 * CAMERA permission it launches the fragment's permission request, and that request calls
 * launchCamera once the permission is granted. With the permission it calls launchCamera directly.
 */
package com.melvedor.drarolio.ui.profile

import android.Manifest
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

class CameraPermissionAction(private val receiver: EditProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                launchCamera()
            }
        }
    }
}

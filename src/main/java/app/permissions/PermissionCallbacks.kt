package app.permissions

/**
 * Hears how a request for the contacts permission went (PermissionsManager.requestPermission):
 * granted, a rationale to show first, a request for the caller to launch, or a denial that the app
 * no longer asks about.
 */
interface PermissionCallbacks {
    fun onPermissionGranted()

    fun onShowRationale()

    fun onRequestPermission()

    fun onPermissionDeniedPermanently()
}

package permissions

/** The callback PermissionsManager reports a contacts permission request to. */
typealias PermissionRequestCallback = app.permissions.PermissionCallbacks

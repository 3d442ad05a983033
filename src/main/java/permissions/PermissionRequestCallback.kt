package permissions

/** The callback PermissionsManager reports a contacts permission request to. */
typealias PermissionRequestCallback = app.permissions.PermissionCallbacks

/** The same callback under the name TaggedWrapper's permission role implements. */
typealias PermissionRequestListener = app.permissions.PermissionCallbacks

package components

/** The handlebar renderer (AuthBridge variant 8) the maintenance page repository (index 72) takes. */
typealias ComponentFactory = app.login.auth.AuthBridge

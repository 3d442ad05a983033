package visitors

/** The app callbacks the contact lists hand their adapters (app.pinlock.AppCallbacks), under the name the contacts screen injects. */
typealias Visitor = app.pinlock.AppCallbacks

package base

/**
 * The app's base activity, as its screens import it: the logging activity every injected activity
 * is (InjectableActivity casts itself to it when it registers its injection).
 */
typealias BaseActivity = app.ui.base.LoggingActivity

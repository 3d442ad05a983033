package screens

import app.ui.base.LoggingActivity

/** The base of the login screen: the app's logging (injected) activity that names itself by [getScreenName]. */
abstract class BaseActivity : LoggingActivity() {
    abstract fun getScreenName(): String
}

package lockscreen

/** The pin lock screen's base (HCPinLockActivity extends it): the app's lock activity over lollipin's keyboard. */
typealias BaseActivity = app.pinlock.BasePinLockActivity

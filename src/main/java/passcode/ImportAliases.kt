package passcode

// Names that files of the first commit import from passcode for classes that stand elsewhere.
/** Told how the pass code (pin) step ended; PinLockHelper.Listener names its calls onPassCodeSet and onPassCodeUnlocked. */
typealias PassCodeListener = pinlock.PinLockListener
/** The router the login screen is handed: the app has one, [forceupdate.LaunchRouter]. */
typealias AppRouter = forceupdate.LaunchRouter

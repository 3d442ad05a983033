package navigation

import pinlock.PinLockListener

/**
 * A sign-in or sign-up screen that goes on to the home screen once the user is in; the screen
 * itself starts HomeActivity after calling through to this.
 */
interface HomeNavigable : PinLockListener {
    fun navigateToHome() {}

    /** The pin lock registered after sign-in reports here: a pin set (or already set) goes home. */
    override fun onPinSet() = navigateToHome()

    override fun onPinUnlocked() = navigateToHome()
}

typealias HomeNavigation = HomeNavigable

package navigation

/**
 * A sign-in or sign-up screen that goes on to the home screen once the user is in; the screen
 * itself starts HomeActivity after calling through to this.
 */
interface HomeNavigable {
    fun navigateToHome() {}
}

typealias HomeNavigation = HomeNavigable

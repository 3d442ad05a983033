package androidx.navigation

/** The navigation controller under its minified name: [NavController]. */
typealias p_2 = NavController

/** Pops the current destination (NavController.popBackStack under its minified name); false when nothing was popped. */
fun NavController.p(): Boolean = popBackStack()

/** Navigates along [directions] (NavController.navigate under its minified name). */
fun NavController.o(directions: NavDirections) = navigate(directions)

/** Navigates to the destination or action [resId] (NavController.navigate under its minified name). */
fun NavController.m(resId: Int, args: android.os.Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

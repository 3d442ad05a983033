package androidx.navigation

import androidx.navigation.fragment.NavHostFragment

/** The host's navigation controller (NavHostFragment.getNavController under its minified name). */
fun NavHostFragment.h(): NavController = navController

/** The current destination, null before a graph is set (NavController.getCurrentDestination under its minified name). */
fun NavController.g(): NavDestination? = currentDestination

/** Navigates up (NavController.navigateUp under its minified name); false when it left the host's graph. */
fun NavController.q(): Boolean = navigateUp()

/** Pops back to [destinationId] (NavController.popBackStack under its minified name); false when nothing was popped. */
fun NavController.r(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)

/** The destination's id (NavDestination.getId under its minified name). */
val NavDestination.q: Int
    get() = id

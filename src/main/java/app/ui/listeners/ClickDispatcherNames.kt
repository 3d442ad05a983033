package app.ui.listeners

import androidx.navigation.NavController
import app.flow.dispatch.MessageTemplateDetailsBaseActivity

/** The template details screen's navigation controller, as the back-button clicks read it. */
fun MessageTemplateDetailsBaseActivity.getNavController(): NavController = navController

/**
 * The nav host itself: the screens keep it behind a lazy delegate, which the back-button clicks
 * read through the delegate's value.
 */
val androidx.navigation.fragment.NavHostFragment.value: androidx.navigation.fragment.NavHostFragment
    get() = this

/**
 * Pops the back stack now (FragmentManager's immediate pop under its minified name): a negative
 * [id] pops the top entry, otherwise up to the entry [id] ([flags] as popBackStackImmediate's);
 * false when there was nothing to pop.
 */
fun androidx.fragment.app.FragmentManager.T(id: Int, flags: Int): Boolean =
    if (id < 0) popBackStackImmediate() else popBackStackImmediate(id, flags)

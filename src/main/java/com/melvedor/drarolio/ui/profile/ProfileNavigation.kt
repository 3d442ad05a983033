package com.melvedor.drarolio.ui.profile

import androidx.navigation.NavController

/** Pops the current destination (NavController.popBackStack under its minified name); false when nothing was popped. */
internal fun NavController.p(): Boolean = popBackStack()

/** Navigates up (NavController.navigateUp under its minified name); false when there is nowhere up to go. */
internal fun NavController.q(): Boolean = navigateUp()

/** The activity's injected dialog helper, under the name its toolbar listener reads. */
internal val ProfileActivity.alertDialogHelper get() = injectedHelper

/** Discarding unsaved edits leaves the profile form: the cancellation message, edits dropped, one step back. */
internal fun ProfileActivity.onDiscard() = navigateUpFromProfile()

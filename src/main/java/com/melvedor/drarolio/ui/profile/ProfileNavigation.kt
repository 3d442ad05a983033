package com.melvedor.drarolio.ui.profile

/** The activity's injected dialog helper, under the name its toolbar listener reads. */
internal val ProfileActivity.alertDialogHelper get() = injectedHelper

/** Discarding unsaved edits leaves the profile form: the cancellation message, edits dropped, one step back. */
internal fun ProfileActivity.onDiscard() = navigateUpFromProfile()

/*
 * Decides what ProfileActivity's toolbar up button does, based on the current navigation
 * destination. On the edit page with unsaved changes it asks first through a dialog. On
 * page_profile_note2 it pops back to the edit page. Elsewhere it navigates up.
 */
package com.melvedor.drarolio.ui.profile

import android.view.View
import com.melvedor.drarolio.R

// ProfileActivity lambda
class ProfileToolbarUpClickListener(private val activity: ProfileActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentDestination = activity.navController.currentDestination
        if (currentDestination?.id == R.id.page_edit_profile && activity.viewModelLazy.value.hasUnsavedChanges()) {
            activity.alertDialogHelper.showAlertDialog(
                activity,
                activity.getString(2132017660),
                activity.getString(2132017659),
                activity::onDiscard
            )
        } else if (currentDestination?.id == R.id.page_profile_note2) {
            // With inclusive set to false the edit page stays on top. If that page is not in the
            // back stack, the activity finishes instead, just as it does when navigateUp fails.
            if (!activity.navController.popBackStack(R.id.page_edit_profile, false)) {
                activity.finishAfterTransition()
            }
        } else if (!activity.navController.navigateUp()) {
            activity.finishAfterTransition()
        }
    }
}

/*
 * Handles presses of the add-note button on the profile note screen, according to mode. Mode 0
 * only shows a toast asking the user to create an account for the patient. Any other mode logs the
 * add-note button event to analytics and then opens the add-note screen.
 */
package app.flow2

import android.view.View
import app.util.showToast
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.profile.ProfileNoteFragment

internal class ProfileNoteClickListener(
    private val fragment: ProfileNoteFragment,
    val mode: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                fragment.requireContext()
                    .showToast(fragment.getString(R.string.create_an_account_for_patient_to_add_notes))
            }

            1 -> {
                fragment.viewModel().analytics.tracker.logEvent("profile_add_note_button_pressed", null)
                fragment.openAddNote()
            }

            else -> {
                fragment.viewModel().analytics.tracker.logEvent("profile_add_note_button_pressed", null)
                fragment.openAddNote()
            }
        }
    }
}

/*
 * Runs one of several actions on the note dialog, chosen by mode, and never reads the value passed
 * to invoke. Mode 0 forwards a back press. Modes 1 and 2 log a visibility-option event and then
 * set the view model's selected access to public or private. Any other mode shows the notes error
 * message.
 */
package app.flow2

import app.support.MapHelpers
import app.util.CommonUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.ui.profile.AddEditNoteDF
import com.melvedor.drarolio.ui.profile.tracker

class AddEditNoteActions(
  val dialog : AddEditNoteDF,
  val mode : Int
) : (Any) -> Unit  {

  override fun invoke(value: Any) {
    when (mode) {
      0 -> {
        dialog.handleBackPress()
      }
      1 -> {
        val i = dialog
        // The event name differs between editing an existing note and creating a new one, while
        // the visibility parameter is the same in both.
        if (i.isEditMode) {
          i.viewModel.analytics.tracker.logEvent("profile_note_edit_visibility_option_pressed", MapHelpers.mapOfEntry("visibility", AccessType.PUBLIC.rawValue))
        } else {
          i.viewModel.analytics.tracker.logEvent("profile_note_new_visibility_option_pressed", MapHelpers.mapOfEntry("visibility", AccessType.PUBLIC.rawValue))
        }
        i.viewModel.selectedAccess.value = AccessType.PUBLIC
      }
      2 -> {
        val i = dialog
        if (i.isEditMode) {
          i.viewModel.analytics.tracker.logEvent("profile_note_edit_visibility_option_pressed", MapHelpers.mapOfEntry("visibility", AccessType.PRIVATE.rawValue))
        } else {
          i.viewModel.analytics.tracker.logEvent("profile_note_new_visibility_option_pressed", MapHelpers.mapOfEntry("visibility", AccessType.PRIVATE.rawValue))
        }
        i.viewModel.selectedAccess.value = AccessType.PRIVATE
      }
      else -> {
        // Any mode other than 0, 1 or 2 lands here, including negative values.
        val i = dialog
        CommonUtils.showMessage(i.requireContext(), i.getString(R.string.profile_notes_error))
      }
    }
  }
}

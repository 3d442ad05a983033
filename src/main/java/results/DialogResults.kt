package results

import com.melvedor.drarolio.ui.profile.EditProfileFragment

/** The results the edit screen's dialogs hand back (the profile view model's dialog events). */
internal fun EditProfileFragment.dialogResults() = viewModel.dialogEventsFlow

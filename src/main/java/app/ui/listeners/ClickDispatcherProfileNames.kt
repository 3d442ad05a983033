package app.ui.listeners

import androidx.navigation.fragment.findNavController
import com.melvedor.drarolio.ui.profile.ChooseContactOptionBottomSheetDF
import com.melvedor.drarolio.ui.profile.SendPageDF

// Names ClickDispatcher calls the profile sheets' members by.

/** The contact-option sheet's close button: the sheet goes away with nothing chosen. */
internal fun ChooseContactOptionBottomSheetDF.onOptionSelected() = dismiss()

/** The send-page sheet's navigation controller, or the failure when the sheet is not in a navigation host. */
internal val SendPageDF.navControllerResult: Result<Any> get() = runCatching { findNavController() }

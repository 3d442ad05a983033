/*
 * Handles a click on the alternate-contact control of ChangeStatusActivity. When no contact is
 * set, it opens contact selection straight away. Otherwise it shows a dialog naming the current
 * contact and offering to change or remove it. The dialog is built from an inflated layout whose
 * child views are fetched through requireView, which throws if any of them is absent.
 */
package com.melvedor.drarolio.ui.settings.status

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.button.MaterialButton
import text.emphasize
import views.setOnClick

internal class AltContactClickListener(
	private val activity: ChangeStatusActivity
) : (View) -> Unit {

	override fun invoke(view: View) {
		with(activity) {
			// Reads a snapshot of the view model's current contact, so the choice between the
			// dialog and direct selection depends on the state at click time.
			val contactPerson = viewModel.altContact.value
			if (contactPerson != null) {
				val fullName = contactPerson.fullName
				// Both actions are passed as bound references and run only when the matching
				// dialog button is pressed.
				val launchSelectContacts = activity::launchSelectContactActivity
				val removeContact = viewModel::removeAltContact
				showAltContactOptions(fullName, launchSelectContacts, removeContact)
			} else {
				launchSelectContactActivity()
			}
		}
	}

	private fun showAltContactOptions(
		contact: String,
		onChangeContact: () -> Unit,
		onRemoveContact: () -> Unit
	) {
		val dialog = MaterialDialog(activity, com.afollestad.materialdialogs.ModalDialog)
		val root = dialog.layoutInflater.inflate(2131558819, null, false)
		val closeButton = requireView<MaterialButton>(root, 2131362067)
		val removeButton = requireView<MaterialButton>(root, 2131362070)
		val changeButton = requireView<MaterialButton>(root, 2131362112)
		val messageView = requireView<TextView>(root, 2131362269)
		requireView<TextView>(root, 2131362270)
		requireView<View>(root, 2131362288)
		requireView<View>(root, 2131362297)
		requireView<View>(root, 2131362299)
		val layout = root as ConstraintLayout
		val message = activity.getString(2132017581, contact)
		// The contact's name is substituted into the formatted message and then emphasized within
		// it.
		messageView.text = message.emphasize(contact)
		changeButton.setOnClick {
			onChangeContact()
			// Each action button runs its callback first and then closes the dialog.
			dialog.dismiss()
		}
		removeButton.setOnClick {
			onRemoveContact()
			dialog.dismiss()
		}
		closeButton.setOnClick {
			dialog.dismiss()
		}
		// Binding to the activity's lifecycle lets the library dismiss the dialog when the
		// activity is destroyed.
		dialog.lifecycleOwner(activity)
		dialog.customView(view = layout, horizontalPadding = true)
		dialog.show()
	}

	// Looks up a required child view and fails the way a generated view binding does when it is missing
	@Suppress("UNCHECKED_CAST")
	private fun <T : View> requireView(root: View, id: Int): T =
		androidx.viewbinding.ViewBindings.findChildViewById<View>(root, id) as T?
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}

/*
 * Routes many small UI callbacks through one function object: the integer id picks a branch, and
 * target is the screen, view model, view holder or binding that the branch works on. Callers pass
 * the changing argument, such as an Intent, a validation result or a click view, as value; several
 * branches ignore it. The branches put extras into intents, return results to callers, reset
 * loading flags on view models, pop navigation, forward clicks to listeners, and show or clear
 * field errors. Branches share no state apart from the target passed in.
 */
package app.callback

import android.content.Intent
import android.net.Uri
import android.view.View
import app.adapter.delegate.CheckableSiteViewHolder
import app.adapter.delegate.ItemListAdapter
import app.adapters.MultiItemHolder
import app.api.model.NoteError
import app.chat.member.FieldValidationError
import app.chat.member.InputState
import app.chat.member.LabelValidationError
import app.chat.member.ValidationResult
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.databinding.AddressBinding
import app.flow2.inputLayout
import app.databinding.LabelBinding
import app.databinding.ProfileDateFieldBinding
import app.databinding.ProfileFieldDropdownBinding
import app.databinding.ProfileFieldTextBinding
import app.databinding.ProfilePhoneFieldBinding
import app.flow.mapping.EmdkProfileApplier
import app.home.status.EmdkInitializer
import app.model.ApiError
import app.model.RawValued
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melvedor.drarolio.common.ContactAddress
import kotlinx.serialization.builtins.SetSerializer
import app.model.UiTextUtils
import app.models.roster.ChatActivatedCode
import app.ui.holders.ItemViewHolder
import app.ui.holders.ProfileFieldViewHolder
import app.ui.sorting.SortComparator
import app.util.CommonUtils
import app.util.ClickUtils
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoActivity
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationFragment
import com.melvedor.drarolio.ui.auth.verifyphone.PhoneValidationFragment
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.home.MessageNotificationHandlerActivity
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.ui.profile.ProfileNoteVM
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsFragment
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM
import com.melvedor.drarolio.users.models.Address
import app.databinding.edtAddress

/**
 * One-argument callback whose behaviour is chosen by [id]; [target] is the object
 * the selected action works on.
 */
class ActionHandler(val target: Any, val id: Int) : (Any?) -> Unit {

   /**
    * The unchecked warning is suppressed for the generic casts below, such as Set<ContactAddress>,
    * List<Any?> and the (View, Any?) -> Unit listener, whose type arguments cannot be checked at
    * run time.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any?) {
      // Each id casts target, and value where used, to one fixed type without checks, so a
      // mismatched pair throws ClassCastException. Any id not listed falls to the last branch,
      // which expects a WelnoRoActivity.
      when (id) {
         // Changes the caller's Intent in place and returns nothing, so the caller must keep using
         // that same Intent object.
         0 -> {
            val intent = value as Intent
            intent.putExtra("melvedor:intent-key:url", target as Uri)
         }
         // The target is itself a callback; this branch just runs it with no argument.
         1 -> (target as LauncherCallback).invoke()
         // Single-choice selection: the item passed in becomes the adapter's only checked item.
         2 -> {
            val newState = value as CheckboxItem
            val adapter = target as ItemListAdapter
            // When nothing was selected yet, the ?. skips the uncheck. If the same item is tapped
            // twice, it is unchecked here and checked again two lines down, so it stays selected.
            adapter.selectedItem?.isChecked = false
            newState.isChecked = true
            adapter.selectedItem = newState
         }
         // Flips the row's checked flag, rebinds that row, then tells the holder's listener.
         3 -> {
            val holder = target as CheckableSiteViewHolder
            val site = holder._item
            site.isChecked = !site.isChecked
            // bindingAdapter is null once the holder is detached, so the rebind is skipped, but
            // onCheckedChange below still runs.
            holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
            holder.onCheckedChange.invoke()
         }
         // Only clears the sites loading flag; value is not read.
         4 -> (target as OnCallFragmentVM).sitesLoadingState.value = false
         5 -> {
            // Moves input focus to the address field of the invite dialog.
            val addressInput = (target as InviteUserToOrganizationDF).binding.edtAddress
            ClickUtils.focus(addressInput)
         }
         // Returns the selected contacts to whoever listens for the request key, encoded as a JSON
         // set, and then closes the dialog.
         6 -> {
            val fragment = target as InviteUserToOrganizationFromContactsDF
            val recipients = fragment.jsonCodec.encodeToString(
               SetSerializer(RawValued.Companion.serializer()),
               fragment.viewModel.selectedContacts.value as Set<ContactAddress>
            )
            // The bundle key and the request key are separate strings; a listener must match each
            // one exactly to read the recipients.
            val pairs = arrayOf(Pair("melvedor:bundle-key:recipients", recipients))
            fragment.setFragmentResult("hypecareapp:request-key:recipients", bundleOf(*pairs))
            fragment.dismiss()
         }
         // Copies the chat id and chat type from the target code into the caller's Intent.
         7 -> {
            val intent = value as Intent
            val code = target as ChatActivatedCode
            intent.putExtra("melvedor:intent-extra:chat-id", code.chatId)
            intent.putExtra("melvedor:intent-extra:chat-type", code.chatType)
         }
         // Clears the department calendar loading flag.
         8 -> (target as DepartmentCalendarVM).loadingState.value = false
         // Branches 9 to 11 each leave their verification screen by popping the nav back stack.
         9 -> (target as EmailInputFragment).navController.popBackStack()
         10 -> (target as EmailValidationFragment).navController.popBackStack()
         11 -> (target as PhoneValidationFragment).navController.popBackStack()
         12 -> {
            val holder = target as ItemViewHolder
            // Without a click listener on the holder, nothing happens.
            holder.onItemClick?.invoke(holder._item)
         }
         // Closes the maintenance screen.
         13 -> (target as MaintenancePageActivity).finish()
         14 -> {
            // Collects the user ids of the selected contacts and returns them to the activity that
            // started this one.
            val activity = target as ContactSelectionListActivity
            val result = Intent()
            val ids = activity.viewModel.selectedContacts.value.map { it.user.id }
            result.putStringArrayListExtra("melvedor:intent-result-key:selected-contacts", ArrayList(ids))
            // -1 is Activity.RESULT_OK. The result must be set before finish so that it reaches
            // the caller.
            activity.setResult(-1, result)
            activity.finish()
         }
         15 -> {
            // Shows the API error, resolved to text with the view's resources, on the address
            // input layout.
            val error = value as ApiError
            val binding = target as AddressBinding
            binding.inputLayout.setError(UiTextUtils.resolveString(error, binding.root.context.resources))
         }
         16 -> {
            // value is a Result2, here imported as Either. A Right holds a note list and a Left
            // holds a NoteError.
            val result = value as Either<*, *>
            // Successful note lists are sorted before being published.
            val sorted = when (result) {
               is EitherRight<*> -> EitherRight((result.value as List<Any?>).sortedWith(SortComparator(14)))
               is EitherLeft<*> -> result
            }
            // Sorted notes replace notesState; a failure goes to handleResult instead.
            val vm = target as ProfileNoteVM
            when (sorted) {
               is EitherRight<*> -> vm.notesState.value = sorted.value as List<app.notes.ProfileNote>
               is EitherLeft<*> -> vm.handleResult(sorted.value as NoteError)
            }
            // The loading flag is cleared on both the success and the failure path.
            vm.loadingState.value = false
         }
         17 -> {
            // Shows a message only while the fragment still has a context; once it is detached,
            // the call does nothing.
            val fragment = target as SendPageDF
            val context = fragment.context
            if (context != null) {
               CommonUtils.showMessage(context, fragment.getString(2132018734))
            }
         }
         18 -> {
            // Forwards the clicked view, taken from value, together with the holder's address to
            // the holder's listener.
            val view = value as View
            val holder = target as MultiItemHolder
            (holder.listener as (View, Any?) -> Unit).invoke(view, holder._address as Address)
         }
         19 -> {
            // Same listener call as 18, except that the view passed is the label binding's root
            // and value is ignored.
            val holder = target as MultiItemHolder
            val listener = holder.listener as (View, Any?) -> Unit
            val address = holder._address as Address
            val root = (holder.binding as LabelBinding).root
            listener.invoke(root, address)
         }
         // 20 to 23 show or clear the label and input errors of a profile field.
         20 -> {
            // The error subtypes are tested with is first, then the InputState constants by
            // equality. A result matching none of them leaves the field unchanged.
            val result = value as ValidationResult
            // Date field: field errors go to the date picker, and clearing works on the picker's
            // inner TextInputLayout.
            val binding = (target as ProfileFieldViewHolder).binding as ProfileDateFieldBinding
            if (result is LabelValidationError) {
               binding.fieldLayout.setLabelError(result.message)
            } else if (result is FieldValidationError) {
               binding.datePicker.setError(result.message)
            } else if (result == InputState.LABEL_VALID) {
               binding.fieldLayout.clearLabelError()
            } else if (result == InputState.FIELD_VALID) {
               (binding.datePicker.binding.inputLayout as TextInputLayout).isErrorEnabled = false
               (binding.datePicker.binding.inputLayout as TextInputLayout).setError(null)
            } else if (result == InputState.CLEARED || result == InputState.ALL_VALID) {
               (binding.datePicker.binding.inputLayout as TextInputLayout).isErrorEnabled = false
               (binding.datePicker.binding.inputLayout as TextInputLayout).setError(null)
               // CLEARED and ALL_VALID clear both the field error and the label error.
               binding.fieldLayout.clearLabelError()
            }
         }
         21 -> {
            val result = value as ValidationResult
            // Dropdown field: field errors go to labelLayout, which is switched on before the
            // message is set and off when the message is removed.
            val binding = (target as ProfileFieldViewHolder).binding as ProfileFieldDropdownBinding
            if (result is LabelValidationError) {
               binding.fieldLayout.setLabelError(result.message)
            } else if (result is FieldValidationError) {
               binding.labelLayout.isErrorEnabled = true
               binding.labelLayout.setError(result.message)
            } else if (result == InputState.LABEL_VALID) {
               binding.fieldLayout.clearLabelError()
            } else if (result == InputState.FIELD_VALID) {
               binding.labelLayout.isErrorEnabled = false
               binding.labelLayout.setError(null)
            } else if (result == InputState.CLEARED || result == InputState.ALL_VALID) {
               binding.labelLayout.isErrorEnabled = false
               binding.labelLayout.setError(null)
               binding.fieldLayout.clearLabelError()
            }
         }
         22 -> {
            val result = value as ValidationResult
            // Phone field: handled like the date field, with the phone input in the date picker's
            // place.
            val binding = (target as ProfileFieldViewHolder).binding as ProfilePhoneFieldBinding
            if (result is LabelValidationError) {
               binding.fieldLayout.setLabelError(result.message)
            } else if (result is FieldValidationError) {
               binding.phoneInput.setError(result.message)
            } else if (result == InputState.LABEL_VALID) {
               binding.fieldLayout.clearLabelError()
            } else if (result == InputState.FIELD_VALID) {
               (binding.phoneInput.binding.inputLayout as TextInputLayout).isErrorEnabled = false
               (binding.phoneInput.binding.inputLayout as TextInputLayout).setError(null)
            } else if (result == InputState.CLEARED || result == InputState.ALL_VALID) {
               (binding.phoneInput.binding.inputLayout as TextInputLayout).isErrorEnabled = false
               (binding.phoneInput.binding.inputLayout as TextInputLayout).setError(null)
               binding.fieldLayout.clearLabelError()
            }
         }
         23 -> {
            val result = value as ValidationResult
            // Text field: field errors go to textLayout, enabled before the message is set.
            val binding = (target as ProfileFieldViewHolder).binding as ProfileFieldTextBinding
            if (result is LabelValidationError) {
               binding.fieldLayout.setLabelError(result.message)
            } else if (result is FieldValidationError) {
               binding.textLayout.isErrorEnabled = true
               binding.textLayout.setError(result.message)
            } else if (result == InputState.LABEL_VALID) {
               binding.fieldLayout.clearLabelError()
            } else if (result == InputState.FIELD_VALID) {
               binding.textLayout.isErrorEnabled = false
               binding.textLayout.setError(null)
            } else if (result == InputState.CLEARED || result == InputState.ALL_VALID) {
               // The clearing order differs from branches 20 to 22, but the end state is the same:
               // both the label error and the field error are removed.
               binding.fieldLayout.clearLabelError()
               binding.textLayout.isErrorEnabled = false
               binding.textLayout.setError(null)
            }
         }
         // Hands the initializer to the shared callback held by EmdkProfileApplier.
         24 -> EmdkProfileApplier.callback.invoke(target as EmdkInitializer)
         // Hides the loading indicator on the notification handler screen.
         25 -> (target as MessageNotificationHandlerActivity).binding.setLoading(false)
         26 -> {
            val fragment = target as OrganizationListSwitcherBottomSheetDF
            // requireContext throws when the sheet is not attached, so this branch runs only while
            // it is shown.
            val context = fragment.requireContext()
            val intent = Intent(context, WelnoRoActivity::class.java)
            // Launching through the fragment's result launcher returns the outcome of
            // WelnoRoActivity to this sheet.
            fragment.switchResultLauncher.launch(intent)
         }
         // navigate takes no arguments and no nav options here.
         27 -> (target as NotificationSettingsFragment).initLazy.value.navigate(R.id.action_showSettings, null, null)
         28 -> {
            // value must be a non-null Boolean, or the cast throws. It becomes the select-all
            // state.
            val isChecked = value as Boolean
            (target as NotificationSettingsVM).selectAllState.value = isChecked
         }
         else -> (target as WelnoRoActivity).onBackPressed()
      }
   }
}

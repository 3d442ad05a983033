package com.melvedor.drarolio.ui.common.verifyphone

import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import app.databinding.PhoneVerificationBinding
import app.ui.base.DialogManager
import com.google.android.material.button.MaterialButton
import com.hbb20.CountryCodePicker
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.types.ChallengeId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The names the phone entry screen reads its binding, view model and navigation by.

/** The layout's view-model variable. */
internal var PhoneVerificationBinding.viewModel: PhoneVerificationVM?
    get() = mViewModel
    set(value) = setViewModel(value)

/** The screen's next button. */
internal val PhoneVerificationBinding.btnNext: MaterialButton get() = actionButton

/** Points the picker at the field the number is typed in (CountryCodePicker.registerCarrierNumberEditText). */
internal fun CountryCodePicker.setEditText_registeredCarrierNumber(editText: EditText) =
    registerCarrierNumberEditText(editText)

/** A view-model stream as the screen collects it. */
internal val <T> Flow<T>.flow: Flow<T> get() = this

/** The messages (string resources) shown as toasts. */
internal val PhoneVerificationVM.errorMessagesFlow get() = errorMessages

/** The number typed is already taken by another account. */
internal val PhoneVerificationVM.phoneUnavailableEventsFlow get() = phoneUnavailableEvents

/** A code was sent: the challenge and the number it went to, for the code entry screen. */
internal val PhoneVerificationVM.navigateToPinEventsFlow get() = verifiedChallenges

/** The error dialogs (title and message). */
internal val PhoneVerificationVM.dialogMessagesFlow get() = dialogMessages

/** The saved region's code, which picks the picker's country. */
internal val PhoneVerificationVM.region get() = userRegion.map { it?.rawValue }

/**
 * The confirm dialog with its arguments in the order the phone entry screen passes them: the
 * button colours, then the positive, negative and dismiss actions (none when null).
 */
internal fun DialogManager.showConfirmDialog(
    owner: LifecycleOwner,
    title: String,
    message: CharSequence?,
    positiveText: CharSequence,
    negativeText: CharSequence?,
    positiveColor: Int?,
    negativeColor: Int?,
    whenPositiveClick: () -> Unit,
    whenNegativeClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
) = showConfirmDialog(
    owner = owner,
    title = title,
    message = message,
    positiveText = positiveText,
    negativeText = negativeText,
    positiveColor = positiveColor,
    negativeColor = negativeColor,
    whenNegativeClick = whenNegativeClick ?: {},
    whenPositiveClick = whenPositiveClick,
    onDismiss = onDismiss ?: {},
)

/** The phone entry screen's navigation: on to the code screen of the verification graph. */
internal object PhoneInputFragmentDirections {
    fun actionPhoneInputFragmentToEnterPINFragment(
        challengeId: ChallengeId,
        phoneNumber: PhoneNumber,
        destination: PhoneValidationDestination,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.to_phoneValidationDest

        override val arguments: Bundle = Bundle().apply {
            putParcelable("challengeId", challengeId)
            putParcelable("phoneNumber", phoneNumber)
            putParcelable("destination", destination)
        }
    }
}

/** The country picker in front of the number field. */
internal val PhoneVerificationBinding.countryCodePicker: CountryCodePicker get() = countryPicker

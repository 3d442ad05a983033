package com.melvedor.drarolio.ui.common.verifyemail

import androidx.lifecycle.LifecycleOwner
import app.ui.base.DialogManager
import com.melvedor.drarolio.common.types.Otp
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a request of the email verification is running (the view model's loading state). */
internal val EmailVerificationVM.isLoading: MutableStateFlow<Boolean> get() = _loading

/** Whether the last code entered was rejected (the view model's otpVerificationFailed state). */
internal val EmailVerificationVM.hasError: MutableStateFlow<Boolean> get() = _otpVerificationFailed

/** Checks the entered code [otp] against the current challenge. */
internal fun EmailVerificationVM.verifyOTPValid(otp: Otp) = verifyOTPValid(otp.rawValue)

/** The title and message of an error shown as a dialog (too many attempts), as the dialog shows them. */
internal val EmailVerificationVM.dialogEvents get() = dialogMessage

/** The message (a string resource) shown under the code field when a code is refused. */
internal val EmailVerificationVM.codeErrors get() = errorMessage

/** The toast (a string resource) that a new code was sent. */
internal val EmailVerificationVM.toastEvents get() = resendMessage

/** The confirm dialog under the names the email screens pass: primary is the positive button, secondary the negative one. */
internal fun DialogManager.showConfirmDialog(
    lifecycleOwner: LifecycleOwner,
    title: String,
    message: CharSequence?,
    primaryButtonText: CharSequence,
    secondaryButtonText: CharSequence?,
    onPrimaryClickAction: () -> Unit,
    onSecondaryClickAction: () -> Unit,
) = showConfirmDialog(
    owner = lifecycleOwner,
    title = title,
    message = message,
    positiveText = primaryButtonText,
    negativeText = secondaryButtonText,
    whenNegativeClick = onSecondaryClickAction,
    whenPositiveClick = onPrimaryClickAction,
)

/** The messages (string resources) the email entry screen shows as toasts. */
internal val EmailVerificationVM.showToastState get() = errorMessage

/** The error dialogs (title and message) of the email entry screen. */
internal val EmailVerificationVM.showErrorDialogState get() = dialogMessage

/** Asks for a new code for [email], the address typed when retry is tapped. */
internal fun EmailVerificationVM.resendEmailVerificationCode(email: String) {
    this.email = email
    requestNewVerificationCode()
}


/** The challenge whose code was accepted, on which the code screen moves on (ActionCollector kind 4). */
internal val EmailVerificationVM.navigationEvents get() = otpValid

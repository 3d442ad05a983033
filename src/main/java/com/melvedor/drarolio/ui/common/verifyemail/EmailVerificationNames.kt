package com.melvedor.drarolio.ui.common.verifyemail

import com.melvedor.drarolio.common.types.Otp
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a request of the email verification is running (the view model's loading state). */
internal val EmailVerificationVM.isLoading: MutableStateFlow<Boolean> get() = _loading

/** Whether the last code entered was rejected (the view model's otpVerificationFailed state). */
internal val EmailVerificationVM.hasError: MutableStateFlow<Boolean> get() = _otpVerificationFailed

/** Checks the entered code [otp] against the current challenge. */
internal fun EmailVerificationVM.verifyOTPValid(otp: Otp) = verifyOTPValid(otp.rawValue)

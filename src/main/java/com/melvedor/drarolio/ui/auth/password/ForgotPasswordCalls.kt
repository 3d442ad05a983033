package com.melvedor.drarolio.ui.auth.password

import app.auth.ForgotPasswordErrorHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** Checks the reset [otp] the user entered (ForgotPasswordVM.verifyOTP), as the code screen calls it. */
internal fun verifyOTP(viewModel: ForgotPasswordVM, otp: String) = viewModel.verifyOTP(otp)

/** Sends a new reset code to the chosen address (ForgotPasswordVM.requestNewVerificationCode). */
internal fun requestNewVerificationCode(viewModel: ForgotPasswordVM) = viewModel.requestNewVerificationCode()

/** Runs [handler] (which clears the loading state) however this job ends. */
internal fun Job.invokeOnCompletion(handler: ForgotPasswordErrorHandler): DisposableHandle =
    invokeOnCompletion { handler.invoke(it) }

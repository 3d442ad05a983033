/*
 * Handles a resend-code click: it starts SMS user consent for the sender number, sets the view
 * model loading and requests a new code in a view model coroutine.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.melvedor.drarolio.R
import kotlinx.coroutines.launch
import logging.Logger

class ResendCodeClickListener(
    private val fragment: PhoneValidationFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        Logger.e(fragment.logTag, "Get new code clicked...")

        // Listens again for a message from that sender, since the new code arrives as a fresh SMS.
        SmsRetriever.getClient(fragment.requireActivity())
            .startSmsUserConsent(fragment.getString(R.string.phone_sender_number))

        val viewModel = fragment.viewModel
        val phoneNumber = fragment.args.phoneNumber

        viewModel.setLoading(true)

        val job = viewModel.viewModelScope.launch {
            viewModel.requestNewVerificationCode(phoneNumber)
        }
        val handler = viewModel.requestCodeCompletionHandler()
        // The handler runs whether the request finishes or throws.
        job.invokeOnCompletion(handler)
    }
}

/*
 * Runs when PIN entry completes: sets the view model loading, clears its verified flag and checks
 * the PIN in a coroutine.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger
import pinview.ResultCallback

class PinCompletedListener(
    private val fragment: PhoneValidationFragment
) : ResultCallback {

    override fun onResult(result: String) {
        Logger.e(fragment.logTag, "On pin completed: $result")

        val viewModel = fragment.viewModel

        viewModel.setLoading(true)
        viewModel.pinVerified.value = false

        val job = viewModel.viewModelScope.launch {
            viewModel.verifyPinCodeValid(result)
        }
        val handler = viewModel.verifyCompletionHandler()
        // Runs once the job ends, whether it finishes, fails or is cancelled.
        job.invokeOnCompletion(handler)
    }
}

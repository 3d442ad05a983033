/*
 * Click handler that asks the view model for a new verification code in its coroutine scope while
 * loading is shown.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ResendCodeClickHandler(val fragment: EmailValidationFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.logger.e("Get new code clicked...")
        val viewModel = fragment.viewModel
        // Raised before launch; the completion handler clears it even if the request fails or is
        // cancelled.
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch {
            viewModel.requestNewVerificationCode()
        }.invokeOnCompletion {
            viewModel.isLoading.value = false
        }
    }
}

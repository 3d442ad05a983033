/*
 * On click, logs at error level, sets the fragment view model's loading flag to true, then calls
 * requestNewOTP.
 */
package com.melvedor.drarolio.ui.auth.signup.email

import android.view.View

internal class ResendCodeClickListener(
    private val fragment: SignUpEmailVerificationFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.logger.e("Get new code clicked...")

        fragment.viewModel.apply {
            loading.value = true

            requestNewOTP()
        }
    }
}

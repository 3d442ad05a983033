/*
 * Checks ForgotPasswordVM alone: changePasswordEnabled is false while the confirmation is one
 * character short of the password, and true once they match.
 */
package com.melvedor.drarolio.ui.auth.password

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.auth.data.ResetPasswordDataSource
import com.melvedor.drarolio.auth.data.ResetPasswordRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordVMTest {

    /** Job 6: the new password can be set only once it meets every requirement. */
    @Test
    fun theChangeIsEnabledOnlyWhenEveryRequirementIsMet() {
        val logger = object : Logger {}
        // Nothing here waits for a reply from this URL; the client only serves to build the
        // repository.
        val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build()
        val application = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = ForgotPasswordVM(application, ResetPasswordRepository(ResetPasswordDataSource(client, logger)), logger)
        var enabled = false
        // Collecting on Dispatchers.Main.immediate puts each value on Robolectric's main looper,
        // so each idle() below delivers the latest value into enabled before it is asserted.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.changePasswordEnabled.collect { enabled = it } }

        viewModel.password.value = "Fresh#Start2031"
        viewModel.confirmPassword.value = "Fresh#Start203"
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(enabled)

        viewModel.confirmPassword.value = "Fresh#Start2031"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(enabled)
    }
}

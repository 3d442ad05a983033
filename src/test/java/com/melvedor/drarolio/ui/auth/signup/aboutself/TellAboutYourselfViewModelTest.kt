/*
 * Drives TellAboutYourselfViewModel directly. A 41-character lasName makes submit post a LAST_NAME
 * error and no next event; once the name is corrected, submit posts next.
 */
package com.melvedor.drarolio.ui.auth.signup.aboutself

import app.analytics.events.AnalyticsTracker
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.User
import onboarding.AboutYourselfFieldError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 5, the name-and-job step of sign-up: a name over 40 characters is refused, a valid form moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TellAboutYourselfViewModelTest {

    /**
     * An AnalyticsTracker whose every method does nothing, so the view model can be built without
     * tracking.
     */
    private val analytics = object : AnalyticsTracker {
        override fun start() = Unit
        override fun trackEvent(name: String, properties: Map<String, Any?>?) = Unit
        override fun identify(user: User, organization: Organization?) = Unit
        override fun reset() = Unit
        override fun flush() = Unit
    }

    @Test
    fun tooLongLastNameIsRefusedThenAValidFormMovesOn() {
        val viewModel = TellAboutYourselfViewModel(analytics)
        viewModel.form.firstName = "Ann"
        viewModel.form.lasName = "L".repeat(41)
        viewModel.form.job = "Nurse"
        viewModel.submit()
        // The value is read straight after submit with no looper idle, so the state must already
        // be set by then.
        val refused = viewModel.formState.value!!
        assertEquals(AboutYourselfFieldError.LAST_NAME, refused.showFormError!!.getContentIfNotHandled())
        assertNull(refused.next)

        viewModel.form.lasName = "Lee"
        viewModel.submit()
        // The next event carries Unit, and no form error is expected alongside it.
        assertEquals(Unit, viewModel.formState.value!!.next!!.getContentIfNotHandled())
    }
}

/*
 * Creates the terms-of-service view model by reading the organization id from the activity's
 * intent and pulling the organization manager, use cases and analytics tracker out of the
 * activity's dependency components. The requested model class is not consulted, and the built
 * model is cast to T.
 */
package app.activity.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsTracker
import app.coroutines.CoroutineDispatchers
import app.di2.ActivityComponentImpl
import com.melvedor.drarolio.organizations.OrganizationUseCases
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.ui.tos.TOSActivity
import com.melvedor.drarolio.ui.tos.TermsOfServiceVM

class TermsOfServiceVMFactory(private val activity: TOSActivity): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TermsOfServiceVM(
            with(activity.intent.getIntExtra("melvedor:intent-key:org-id", Int.MIN_VALUE)) {
                if (this >= 0) this else throw IllegalArgumentException("organizationId is required but was missing")
            },
            with(activity.viewModelFactory.switchingProvider.component as ActivityComponentImpl) {
                organizationsManager
            },
            with((activity.viewModelFactory.switchingProvider.component as ActivityComponentImpl).singletonComponent) {
                OrganizationUseCases(
                        with(organizationRepository.get()) {
                            this as OrganizationRepository
                        },
                        with(coroutineDispatchers.get()) {
                            this as CoroutineDispatchers
                        },
                        0,
                )
            },
            with(activity.viewModelFactory.switchingProvider.singletonComponent.analyticsTracker.get()) {
                this as AnalyticsTracker
            },
    ) as T
}

package app.di2

import app.activity.base.TermsOfServiceVMFactory
import com.melvedor.drarolio.ui.tos.TOSActivity
import com.melvedor.drarolio.ui.tos.TermsOfServiceVM

/**
 * TOSActivity's view-model factory, handed out by the activity component's SwitchingProvider
 * (id 41). create() builds the TermsOfServiceVM for the component's activity through
 * TermsOfServiceVMFactory, which reads the organization id from that activity's intent.
 */
class TosViewModelFactory(@JvmField val switchingProvider: SwitchingProvider) {
    fun create(): TermsOfServiceVM {
        val activity = (switchingProvider.component as ActivityComponentImpl).activity as TOSActivity
        return TermsOfServiceVMFactory(activity).create(TermsOfServiceVM::class.java)
    }
}

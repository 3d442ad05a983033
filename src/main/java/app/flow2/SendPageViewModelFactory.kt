/*
 * Builds the SendPageVM for SendPageDF by treating the fragment's viewModelFactory as a
 * SingletonHolder. A profile manager comes from its activity component, a Logger from its
 * singleton component, and the address from AuthBridge options.
 */
package app.flow2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.ui.profile.SendPageVM
import com.melvedor.drarolio.users.models.Address
import app.login.auth.AuthBridge
import app.di2.ActivityComponentImpl
import app.di2.SingletonHolder
import logging.Logger2
import logging.Logger

/**
 * Creates [SendPageVM] with the dependencies taken from the fragment's component.
 */
class SendPageViewModelFactory(
    val fragment: SendPageDF
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val holder = fragment.viewModelFactory as SingletonHolder
        val args = AuthBridge(fragment)
        val profileManager =
            (holder.switchingProvider.component as ActivityComponentImpl).createProfileManager()
        val logger = holder.switchingProvider.singletonComponent.loggerProvider.get() as Logger
        // args.options must be an Address, or the cast throws ClassCastException.
        val address = args.options as Address
        val viewModel = SendPageVM(address, profileManager, logger)
        return viewModel as T
    }
}

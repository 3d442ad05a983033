package app.flow2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.ui.profile.SendPageVM
import com.melvedor.drarolio.users.models.Address
import app.args.FragmentArgsHolder
import app.di2.ActivityComponentImpl
import app.di2.SingletonHolder
import logging.Logger2

/**
 * Creates [SendPageVM] with the dependencies taken from the fragment's component.
 */
class SendPageViewModelFactory(
    val fragment: SendPageDF
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The fragment's viewModelFactory must be a SingletonHolder and its argument an Address,
        // or these casts throw. A new profile manager is created on each call.
        val holder = fragment.viewModelFactory as SingletonHolder
        val args = FragmentArgsHolder(fragment)
        val profileManager =
            (holder.provider.module as ActivityComponentImpl).createProfileManager()
        val logger = holder.provider.component.loggerProvider.get() as Logger2
        val address = args.value as Address
        val viewModel = SendPageVM(address, profileManager, logger)
        return viewModel as T
    }
}

/*
 * Shows an update reminder screen: both buttons use one click listener type, told apart by index 0
 * or 1, and while the activity is started it mirrors the view model's feature list into the list
 * and its reminder flag into the remind-me button. The view model receives the reminder
 * destination read from the launching intent.
 */
package com.melvedor.drarolio.versioncontrol.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.dispatch2.ActivityBindingDelegate
import com.melvedor.drarolio.databinding.ActivityUpdateReminderBinding
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import com.melvedor.drarolio.versioncontrol.viewmodel.UpdateReminderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import safeclick.setSafeClickListener
import updatereminder.UpdateBaseActivity
import versioncontrol.update.UpdateReminderClickListener

@AndroidEntryPoint
class UpdateReminderActivity : UpdateBaseActivity() {

    private val binding: ActivityUpdateReminderBinding by ActivityBindingDelegate(2131558463)
    private val viewModel: UpdateReminderViewModel by viewModels()

    /**
     * The cast throws if the intent carries any other destination; NONE skips locking, so read
     * this only from the main thread.
     */
    internal val destinationLazy: LaunchDestination.UpdateReminder by lazy(LazyThreadSafetyMode.NONE) {
        intent.launchDestination as LaunchDestination.UpdateReminder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnUpdateNow.setSafeClickListener(UpdateReminderClickListener(this, 0))
        binding.btnRemindMe.setSafeClickListener(UpdateReminderClickListener(this, 1))
        repeatWhenStartedDefault(this) {
            launch {
                viewModel.features.collect {
                    // Each emission installs a new adapter rather than updating the old one.
                    binding.recyclerView.adapter = UpdateReminderAdapter(it)
                }
            }
            launch {
                viewModel.showReminder.collect {
                    binding.btnRemindMe.isVisible = it
                }
            }
        }
        viewModel.onViewCreated(destinationLazy)
    }

    companion object
}

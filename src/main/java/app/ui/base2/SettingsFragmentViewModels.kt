package app.ui.base2

import androidx.lifecycle.ViewModelProvider
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.settings.SettingsFragment

/**
 * The settings screen's main view model, as its listeners reach it: the host activity's
 * MainViewModel, the same instance the fragment holds through activityViewModels().
 */
fun SettingsFragment.mainViewModel(): MainViewModel =
    ViewModelProvider(requireActivity())[MainViewModel::class.java]

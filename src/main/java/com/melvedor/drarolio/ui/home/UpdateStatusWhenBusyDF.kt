/*
 * Shows a dialog that cannot be dismissed by back press or outside touch and lists status presets
 * in a RecyclerView. Tapping a row passes its status to the fragment's own view model. Three flows
 * are collected while the view exists: the view model's items and the activity-scoped view model's
 * navigation and logout events. A fragment result under KEY_REQUEST sets the shared view model's
 * showHomeScreen flag.
 */
package com.melvedor.drarolio.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.events.AnalyticsEventLogger
import app.databinding.MainViewModelBinding
import app.home.status.UpdateStatusBusyClickHandler
import app.home.status.UpdateStatusWhenBusyCollector
import app.home.status.UpdateStatusWhenBusyHiltBase
import logging.Logger as Logger2
import app.model.ExecutorHolder
import app.presets.StatusPreset
import app.util.setOnClick
import chat.selection.ToggleItemBinder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.logoutEventsFlow
import com.melvedor.drarolio.ui.navigationEventsFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class UpdateStatusWhenBusyDF : UpdateStatusWhenBusyHiltBase() {
  @Inject internal lateinit var appExecutors: ExecutorHolder
  @Inject internal lateinit var logger: Logger2
  @Inject internal lateinit var analyticsService: AnalyticsEventLogger
  /**
   * Non-null only between onCreateView and onDestroyView; the binding getter throws
   * IllegalStateException outside that window.
   */
  private var _binding: MainViewModelBinding? = null
  private val binding: MainViewModelBinding
    get() = checkNotNull(_binding) { "_binding is required but was null" }

  /**
   * Scoped to the hosting activity, so showHomeScreen written here stays readable by the activity
   * after this dialog is gone.
   */
  internal val mainViewModel: MainViewModel by activityViewModels()

  internal val updateStatusViewModel: UpdateStatusWhenBusyVM by viewModels()

  /**
   * Built on first access in onViewCreated, after injection has set appExecutors. A row click
   * forwards only the row's status and ignores the second callback argument.
   */
  @JvmField internal val statusPresetAdapterLazy = lazy {
    ToggleItemBinder(appExecutors) { state, _ ->
      updateStatusViewModel.selectedState(state.status)
    }
  }
  private val statusPresetAdapter: ToggleItemBinder by statusPresetAdapterLazy

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Fails fast with IllegalStateException when hosted by any activity other than HomeActivity.
    check(requireActivity() is HomeActivity) {
      "Can only be used inside of MainActivity!"
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing ARG_SHOW_HOME counts as true: an empty result bundle sets showHomeScreen to true,
    // while a bundle holding false sets it to false.
    setFragmentResultListener(KEY_REQUEST) { _, result ->
      mainViewModel.showHomeScreen = if (result.containsKey(ARG_SHOW_HOME)) {
        result.getBoolean(ARG_SHOW_HOME)
      } else {
        true
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = MainViewModelBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // The adapter outlives the view because the fragment holds it, so it is detached before the
    // binding is dropped.
    binding.recyclerView.adapter = null
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    isCancelable = false

    binding.apply {
      recyclerView.apply {
        adapter = statusPresetAdapter
        addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
      }
    }
    // Each collection runs as its own child coroutine and stops with the view lifecycle. Each
    // collector gets a distinct index: 0 for items, 1 for navigation, 2 for logout.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      launch {
        updateStatusViewModel.itemsFlow.collect(UpdateStatusWhenBusyCollector(this@UpdateStatusWhenBusyDF, 0))
      }
      launch {
        mainViewModel.navigationEventsFlow.collect(UpdateStatusWhenBusyCollector(this@UpdateStatusWhenBusyDF, 1))
      }

      launch {
        mainViewModel.logoutEventsFlow.collect(UpdateStatusWhenBusyCollector(this@UpdateStatusWhenBusyDF, 2))
      }
    }
    // The primary button applies the chosen status, the secondary one ignores the sheet.
    binding.primaryButton.setOnClick(UpdateStatusBusyClickHandler(this, 1))
    binding.secondaryButton.setOnClick(UpdateStatusBusyClickHandler(this, 0))

  }

  companion object {
    /**
     * The request key that the onCreate listener watches. ARG_SHOW_HOME is the Boolean entry read
     * from that result.
     */
    const val KEY_REQUEST = "melvedor:request-key:show-parent-on-dismiss"
    const val ARG_SHOW_HOME = "melvedor:request-key:arg:show-parent-on-dismiss:show"
  }
}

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
import androidx.recyclerview.widget.A_2
import app.analytics.events.AnalyticsEventLogger
import app.binding.SheetDialogBinding
import app.home.status.UpdateStatusWhenBusyHiltBase
import logging.Logger as Logger2
import app.model.ExecutorHolder
import app.presets.StatusPreset
import app.util.setOnClick
import chat.selection.ToggleItemBinder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class UpdateStatusWhenBusyDF : UpdateStatusWhenBusyHiltBase() {
  @Inject internal lateinit var analyticsTracker: ExecutorHolder
  @Inject internal lateinit var preferences: Logger2
  @Inject internal lateinit var networkMonitor: AnalyticsEventLogger
  private var _binding: SheetDialogBinding? = null
  private val binding: SheetDialogBinding
    get() = checkNotNull(_binding) { "_binding is required but was null" }

  internal val mainViewModel: MainViewModel by activityViewModels()

  private val updateStatusViewModel: UpdateStatusWhenBusyVM by viewModels()

  /**
   * Created once per fragment and reused when the view is recreated. Tapping an item only records
   * the choice in the view model.
   */
  private val statusPresetAdapter: ToggleItemBinder by lazy {
    ToggleItemBinder { state ->
      updateStatusViewModel.selectedState(state.status)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Throws IllegalStateException at attach time unless the host activity is a HomeActivity.
    check(requireActivity() is HomeActivity) {
      "Can only be used inside of MainActivity!"
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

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
    _binding = SheetDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Detaching the adapter stops this fragment-scoped adapter from keeping a reference to the
    // destroyed RecyclerView.
    binding.recyclerView.adapter = null
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Back press and outside taps cannot close the sheet, so it closes only through the two
    // buttons.
    isCancelable = false

    binding.apply {
      recyclerView.apply {
        adapter = statusPresetAdapter
        addItemDecoration(A_2(requireContext()))
      }
    }
    // These collectors stop when the view is destroyed and start again with a new view.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      launch {
        updateStatusViewModel.itemsFlow.collect(::applyStates)
      }
      launch {
        mainViewModel.navigationEventsFlow.collect(::handleNavigationEvents)
      }

      launch {
        mainViewModel.logoutEventsFlow.collect(::handleLogoutEvents)
      }
    }
    // dismiss() runs last because requireContext() and getString() need the fragment to be
    // attached.
    binding.primaryButton.setOnClick {
      preferences.onboardingStatusType = UpdateStatusPreferenceType.SHOW_OFFLINE_BLOCKAGE_CHECK_MESSAGE
      updateStatusViewModel.applyStatusOnList()
      mainViewModel.getStatus()
      ToasterUtils.showAlertInformation(requireContext(), getString(R.string.text_status_updated))
      mainViewModel.putStatus(UpdateStatusPreferenceType.SHOW_OFFLINE_BLOCKAGE_CHECK_MESSAGE)
      dismiss()
    }
    binding.secondaryButton.setOnClick {
     dismiss()
    }

  }

  private fun applyStates(items: List<StatusPreset>) = statusPresetAdapter.apply {
    // Replaces the whole list and redraws every row, because there is no diff.
    mutableItems.clear()
    mutableItems.addAll(items)
    notifyDataSetChanged()
  }

  private fun handleNavigationEvents(event: MainViewModel.NavigationEvent?) {
    // A null event means there is nothing to handle.
    event ?: return
    when (event) {
      is MainViewModel.NavigationEvent.NavigateTo -> {
        val navId = event.navId
        val args = event.args
        handleNavigateToEvent(navId, args)
      }
    }
  }

  private fun handleLogoutEvents(event: MainViewModel.LogoutEvent?) {
    when (event ?: return) {
      MainViewModel.LogoutEvent.ToRegistration -> {
        navigation.toRegistration(clearHistory = true)
      }
    }
  }

  companion object {
    const val KEY_REQUEST = "melvedor:request-key:show-parent-on-dismiss"
    const val ARG_SHOW_HOME = "melvedor:request-key:arg:show-parent-on-dismiss:show"
  }
}

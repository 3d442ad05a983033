/*
 * A non-cancelable status dialog lists status presets from its own view model and offers next and
 * log-out buttons. The binding exists only between onCreateView and onDestroyView. The preset
 * adapter is built lazily from the injected executor holder and passes selections to
 * viewModel.onStatusPresetSelected. After the view is created, three coroutines collect the item
 * list, navigation events and logout events into collectors told apart by the indexes 0 to 2, and
 * the two buttons get listeners indexed 0 and 1.
 */
package com.melvedor.drarolio.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.events.AnalyticsEventLogger
import app.databinding.MainViewModelBinding
import app.home.status.UpdateStatusWhenUnavailableCollector
import app.home.status.UpdateStatusWhenUnavailableHiltBase
import app.home.status.UpdateStatusWhenUnavailableListener
import app.model.ExecutorHolder
import chat.selection.ToggleItemBinder
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.logoutEventsFlow
import com.melvedor.drarolio.ui.navigationEventsFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import app.util.ClickUtils

class UpdateStatusWhenUnavailableDF : UpdateStatusWhenUnavailableHiltBase() {

    @Inject
    lateinit var auth0: ExecutorHolder

    @Inject
    lateinit var analytics: AnalyticsEventLogger

    @Inject
    lateinit var navigator: Logger2

    private var _binding: MainViewModelBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding ?: error("_binding is required but was null")

    /**
     * Lazy, so auth0 and viewModel are first read on use, after injection, not during
     * construction.
     */
    val statusPresetAdapter: ToggleItemBinder by lazy {
        ToggleItemBinder(auth0, viewModel::onStatusPresetSelected)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException when the hosting activity is not a HomeActivity.
        checkNotNull((requireActivity() as? HomeActivity)) {
            "Can only be used inside of MainActivity!"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog theme resource
        setStyle(STYLE_NO_TITLE, 2132083006)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainViewModelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is held by the lazy property and outlives the view, so it is detached before
        // the binding is dropped.
        binding.itemList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    internal val viewModel: UpdateStatusWhenUnAvailableVM by viewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's bound expressions on mainViewModel follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mainViewModel

        // Back presses and outside touches cannot dismiss the dialog.
        isCancelable = false

        with(binding.itemList) {
            adapter = statusPresetAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        // The three child launches collect concurrently and are cancelled together when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch { viewModel.itemsFlow.collect(UpdateStatusWhenUnavailableCollector(this@UpdateStatusWhenUnavailableDF, 0)) }
            launch { mainViewModel.navigationEventsFlow.collect(UpdateStatusWhenUnavailableCollector(this@UpdateStatusWhenUnavailableDF, 1)) }
            launch { mainViewModel.logoutEventsFlow.collect(UpdateStatusWhenUnavailableCollector(this@UpdateStatusWhenUnavailableDF, 2)) }
        }

        // 0 handles the next button, 1 the log out button
        ClickUtils.setClickListener(binding.btnNext, UpdateStatusWhenUnavailableListener(this, 0))
        ClickUtils.setClickListener(binding.btnLogOut, UpdateStatusWhenUnavailableListener(this, 1))
    }
}

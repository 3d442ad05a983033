/*
 * Shows a dialog that the user can't cancel by back press or outside tap. Its data-bound layout is
 * wired to RegionSelectorVM. The binding is inflated in onCreateDialog, and the same root serves
 * as the fragment view, so onCreateDialog must run before onCreateView. The EU button is shown
 * only when a feature flag is on. While the view is started, view-model error events become
 * toasts, and each regions emission navigates to the region options destination.
 */
package com.melvedor.drarolio.ui.auth.signup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import v7.BaseDialogFragment
import app.flow.dispatch.CallbackHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegionSelectorBinding
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.base.LifecycleCallbackObserver
import ui.setOnSingleClickListener
import ui.showToast

@AndroidEntryPoint
class RegionSelectorDF : BaseDialogFragment() {

    @Inject
    lateinit var ffs: FeatureFlags

    private val viewModel: RegionSelectorVM by viewModels()
    private val lazyRegionOptions by lazy { findNavController() }
    private var binding: RegionSelectorBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView.
     */
    private val binder get() = binding ?: error("_binding not initialized")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is created before onCreateView, so the binding has to exist here for setView
        // and for the onCreateView return below.
        binding = RegionSelectorBinding.inflate(layoutInflater)
        return MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_NoBg)
            .setView(binder.root)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binder.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder.run {
            // A lifecycle owner lets observable layout expressions update with the view lifecycle.
            // executePendingBindings applies them now instead of on the next frame.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegionSelectorDF.viewModel
            executePendingBindings()
        }

        // The injected FeatureFlags must be a FeatureFlagClient or this cast throws.
        binder.btnCountryEu.isVisible =
            (ffs as FeatureFlagClient).flags.isEnabled("and-europe-data-residency")

        // Both calls are made so neither a back press nor a tap outside dismisses the dialog. The
        // only exits are the cancel button and dismiss.
        isCancelable = false
        (requireDialog() as AlertDialog).setCanceledOnTouchOutside(false)

        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleCallbackObserver(::dismiss),
        )

        binder.btnCancel.setOnSingleClickListener(CallbackHandler(this, 28))

        repeatWhenStartedDefault(viewLifecycleOwner) {
            // Each collect suspends for as long as its flow runs, so each gets its own coroutine.
            // Otherwise the second flow would never be collected.
            launch {
                viewModel.errorEvents.onEach(this@RegionSelectorDF::showToast).collect()
            }
            launch {
                // The emitted value is ignored, and every emission triggers another navigate call.
                viewModel.regions.onEach {
                    lazyRegionOptions.navigate(R.id.nav_region_options, null, null)
                }.collect()
            }
        }
    }
}

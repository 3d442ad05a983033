/*
 * Shows a country picker as the content of a Material alert dialog and wires its data binding to
 * CountrySelectorVM. The binding is inflated in onCreateDialog, returned again as the fragment
 * view, and released in onDestroyView. The dialog cannot be cancelled by back press or outside
 * taps; it closes only through the cancel button, through DialogLifecycleObserver's dismiss
 * callback, or by navigating up when the view model's signalFlow emits.
 */
package com.melvedor.drarolio.ui.auth.signup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvedor.drarolio.databinding.DialogFragmentCountrySelectorBinding
import com.melvedor.drarolio.ui.common.DialogLifecycleObserver

import dagger.hilt.android.AndroidEntryPoint

import extensions.launchOnLifecycle
import extensions.throttleClicks

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.collectLatest

/**
 * A DialogFragment containing a country selection picker.
 */
@AndroidEntryPoint
class CountrySelectorDF : DialogFragment() {
    private val viewModel: CountrySelectorVM by viewModels()

    private val navController by lazy { findNavController() }

    private var _binding: DialogFragmentCountrySelectorBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateDialog or after onDestroyView.
     */
    private val binding: DialogFragmentCountrySelectorBinding
        get() = _binding ?: error("_binding not initialized")

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        // onCreateDialog runs before onCreateView, so inflating here lets onCreateView return this
        // same root.
        _binding = DialogFragmentCountrySelectorBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroyView() {
        // Drops view references after the view is destroyed; the next onCreateDialog inflates a
        // fresh binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CountrySelectorDF.viewModel
            executePendingBindings()
        }
        // Together with the next line, this blocks back presses and outside taps from closing the
        // dialog.
        isCancelable = false
        (requireDialog() as AlertDialog).setCanceledOnTouchOutside(false)
        viewLifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver { dismiss() })
        binding.btnCancel.throttleClicks {
            dismiss()
        }
        // Each signal emission navigates up; collection stops with the view lifecycle.
        viewLifecycleOwner.launchOnLifecycle(EmptyCoroutineContext) {
            viewModel.signalFlow.collectLatest {
                navController.navigateUp()
            }
        }
    }

    companion object {
        private const val defaultValue: Int = 0
    }
}

/*
 * Bottom sheet dialog that binds a layout to the view model shared with its host activity. The
 * binding exists only between onCreateView and onDestroyView, and reading it outside that window
 * raises an error. Its two buttons share one click listener type, told apart by index 0 and 1, and
 * a show listener is attached when the dialog exists.
 */
package com.melvedor.drarolio.versioncontrol.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.MainBinding
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.BottomSheetShowListener
import updatereminder.UpdateBottomSheetBase
import updatereminder.UpdateBottomSheetClickListener

@AndroidEntryPoint
class UpdateReminderBottomSheetDF : UpdateBottomSheetBase() {

    private var binding: MainBinding? = null
    private val viewModel: MainViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time under any other activity, before the shared view model is first
        // read in onViewCreated.
        check(requireActivity() is HomeActivity) { "Can only be used inside of MainActivity!" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainBinding.inflate(inflater, container, false)
        val binding = binding ?: error("_binding is required but was null")
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: error("_binding is required but was null")
        // The view lifecycle owner lets LiveData bound in the layout update and stop with the view
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.secondaryButton.setOnClickListener(UpdateBottomSheetClickListener(this, 0))
        binding.positiveButton.setOnClickListener(UpdateBottomSheetClickListener(this, 1))
        dialog?.setOnShowListener(BottomSheetShowListener(3))
    }
}

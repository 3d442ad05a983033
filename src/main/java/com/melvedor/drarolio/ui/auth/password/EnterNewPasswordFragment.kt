package com.melvedor.drarolio.ui.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.auth.EnterNewPasswordFragmentBase
import app.auth.NewPasswordRequirementsCollector
import app.databinding.ForgotPasswordBinding2
import app.flow.dispatch.CallbackHandler
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import kotlinx.coroutines.launch

/**
 * The last step of the forgotten-password flow: the new password twice, the requirement rows it
 * meets, and the reset itself (the binding's submit button calls ForgotPasswordVM.resetPassword).
 */
class EnterNewPasswordFragment : EnterNewPasswordFragmentBase() {

    /** The dialog helper the Hilt base injects. */
    lateinit var viewModelFactory: DialogManager

    internal val dialogHelper: DialogManager
        get() = viewModelFactory

    /** Shared with the other steps of the flow in the same activity. */
    private val viewModelLazy = activityViewModels<ForgotPasswordVM>()

    val viewModel: ForgotPasswordVM
        get() = viewModelLazy.value

    private var _binding: ForgotPasswordBinding2? = null

    internal val binding: ForgotPasswordBinding2
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_new_password, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Back asks before leaving the reset, which finishes the activity (CallbackHandler 26).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CallbackHandler(this@EnterNewPasswordFragment, 26).invoke(this)
        }
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch { viewModel.selectedDestinationsState.collect(NewPasswordRequirementsCollector(this@EnterNewPasswordFragment, 0)) }
            launch { viewModel.passwordResetEventsState.collect(NewPasswordRequirementsCollector(this@EnterNewPasswordFragment, 1)) }
            launch { viewModel.emailErrorsState.collect(NewPasswordRequirementsCollector(this@EnterNewPasswordFragment, 2)) }
        }
    }
}

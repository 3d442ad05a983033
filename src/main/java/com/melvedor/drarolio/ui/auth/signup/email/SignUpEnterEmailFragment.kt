package com.melvedor.drarolio.ui.auth.signup.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SignUpEmailBinding2
import app.ui.auth2.HiltEnterEmailFragmentBase
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.SignUpViewModel
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.ErrorLogger

/** The sign-up step that takes the email address (layout fragment_sign_up_enter_email). */
class SignUpEnterEmailFragment : HiltEnterEmailFragmentBase() {

    @Inject
    lateinit var errorLogger: ErrorLogger

    @Inject
    lateinit var dialogHelper: DialogManager

    /** Shared with the email verification step, which reads the same activity-scoped view model. */
    internal val viewModel: SignUpEmailRegistrationVM by activityViewModels()

    private val sharedSignUpViewModel: SignUpViewModel by activityViewModels()

    fun getSignUpViewModel(): SignUpViewModel = sharedSignUpViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SignUpEmailBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_enter_email, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    /** Each code the backend sends (its challenge id) opens the code step, which reads the id from its arguments. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch { viewModel.challengeIds.collect { findNavController().navigate(R.id.action_to_sign_up_verify, bundleOf("challengeId" to it)) } }
        }
    }
}

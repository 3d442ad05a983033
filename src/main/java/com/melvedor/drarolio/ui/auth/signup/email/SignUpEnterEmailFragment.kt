package com.melvedor.drarolio.ui.auth.signup.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.SignUpEmailBinding2
import app.ui.auth2.HiltEnterEmailFragmentBase
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.SignUpViewModel
import javax.inject.Inject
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
}

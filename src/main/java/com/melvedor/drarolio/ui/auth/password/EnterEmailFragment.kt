/*
 * Collects an email address, checks it through a view model shared with the host activity, and
 * reacts to that view model's event flows. The view model checks the text on every edit and again,
 * with a second argument of true, when Next is pressed. Three flows from the view model are
 * collected while the view's lifecycle allows. The binding is created in onCreateView and cleared
 * in onDestroyView, so views may only be touched between those calls.
 */
package com.melvedor.drarolio.ui.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.auth.EnterEmailClickHandler
import app.auth.EnterEmailCollector
import app.auth.EnterEmailErrorAction
import app.auth.EnterEmailFragmentBase
import clicks.setSafeClick
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.ForgotPasswordBindingBase
import app.ui.base.DialogManager
import kotlinx.coroutines.launch

class EnterEmailFragment(
    internal val dialogHelper: DialogManager
) : EnterEmailFragmentBase() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: ForgotPasswordBindingBase? = null

    @Suppress("PrivatePropertyName", "kotlin:S117", "ktlint:standard:property-naming")
    internal val binding: ForgotPasswordBindingBase
        /**
         * Throws IllegalStateException with this message if read while _binding is null, such as
         * from a callback that runs after onDestroyView.
         */
        @JvmName("getBinding") get() = checkNotNull(
            _binding
        ) { "_binding is required but was null" }
    private val errorAction by lazy { EnterEmailErrorAction(this, 1) }
    /** The nav controller, looked up on first use (EnterEmailClickHandler navigates with it). */
    @JvmField
    internal val deferredInit = lazy { findNavController() }
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * state.
     */
    private val forgotPasswordViewModel by activityViewModels<ForgotPasswordVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ForgotPasswordBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // initial must run first, so the layout has its lifecycle owner and view model before
        // listeners and collectors start.
        initial()
        initView()
        listener()
        addObserve()
    }

    private fun initial() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = forgotPasswordViewModel
    }

    private fun initView() {
        // Checks on every edit with the second argument left at its default.
        binding.edtEnterEmail.doAfterTextChanged { value ->
            forgotPasswordViewModel.validateEmail(value.toString())
        }
    }

    private fun listener() {
        binding.btnNext.setSafeClick {
            hideKeyboard(binding.btnNext)
            // Checks the same text as the per-edit check, but passes true.
            forgotPasswordViewModel.validateEmail(binding.edtEnterEmail.text.toString(), true)
        }
        binding.btnForgotUsernamePassword.setSafeClick {
            hideKeyboard(binding.btnForgotUsernamePassword)
            EnterEmailClickHandler(this, 1).invoke(binding.btnForgotUsernamePassword)
        }
    }

    private fun addObserve() {
        viewLifecycleOwner.repeatWhenStartedDefault {
            // collect suspends for as long as the flow runs, so each flow needs its own coroutine;
            // in one coroutine, a later collect would wait on the earlier one.
            launch {
                // Several addresses: the user picks where the code goes (EnterEmailCollector kind 1).
                forgotPasswordViewModel.selectWhereEventsState.collect(EnterEmailCollector(this@EnterEmailFragment, 1))
            }
            launch {
                forgotPasswordViewModel.codeSentEventsState.collect(EnterEmailCollector(this@EnterEmailFragment, 0))
            }
            launch {
                // The error shows on the email field (EnterEmailCollector's String kind).
                forgotPasswordViewModel.emailErrorsState.collect(EnterEmailCollector(this@EnterEmailFragment, 2))
            }
        }
    }
}

/*
 * Shows the forgot-password screen where the user picks an address to send a code to, binding the
 * ForgotPasswordBinding layout to an activity-scoped ForgotPasswordVM. Once the view exists it
 * collects three view-model flows (masked addresses, code-sent events, email errors), each into a
 * SelectAddressCollector that gets this fragment and a different index.
 */
package com.melvedor.drarolio.ui.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import auth.ForgotPasswordDialogProvider
import app.auth.SelectAddressCollector
import app.auth.SelectWhereToSendCodeFragmentBase
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import databinding.ForgotPasswordBinding
import kotlinx.coroutines.launch

class SelectWhereToSendCodeFragment : SelectWhereToSendCodeFragmentBase() {

    /**
     * The view model is scoped to the host activity, so other fragments in the same activity share
     * this instance and its state.
     */
    private val viewModelLazy = activityViewModels<ForgotPasswordVM>()

    val viewModel: ForgotPasswordVM
        get() = viewModelLazy.value

    /**
     * Built with LazyThreadSafetyMode.NONE, so this provider (and the one below) is created
     * without locking and is not guarded against concurrent first access.
     */
    val sendCodeDialogProviderFirstAddr = lazy(LazyThreadSafetyMode.NONE, ForgotPasswordDialogProvider(this, 0))

    val sendCodeDialogProviderSecondAddr = lazy(LazyThreadSafetyMode.NONE, ForgotPasswordDialogProvider(this, 1))

    internal var binding: ForgotPasswordBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForgotPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped here because the view ends before the fragment does, so the fragment does not
        // keep a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the view lifecycle owner lets the layout's data bindings observe the view model
        // only while the view is alive.
        checkNotNull(binding) { "_binding is required but was null" }.lifecycleOwner = viewLifecycleOwner
        checkNotNull(binding) { "_binding is required but was null" }.viewModel = viewModel
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch { viewModel.maskedAddresses.collect(SelectAddressCollector(this@SelectWhereToSendCodeFragment, 0)) }
            launch { viewModel.codeSentEventsState.collect(SelectAddressCollector(this@SelectWhereToSendCodeFragment, 1)) }
            launch { viewModel.emailErrorsState.collect(SelectAddressCollector(this@SelectWhereToSendCodeFragment, 2)) }
        }
    }
}

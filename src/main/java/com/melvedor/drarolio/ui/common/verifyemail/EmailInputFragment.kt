/*
 * Shows an email entry screen inside the email verification navigation graph and binds its title,
 * subtitle and the graph-scoped view model to the layout. While the view is started, it collects
 * the view model's flows: toasts, a verification failure that focuses the email field, challenge
 * creation, back navigation, and error dialogs whose retry resends the code for the typed email.
 * Arguments are read from bundle keys first and fall back to the navigation arguments. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EmailInputBinding
import dialog.DialogHelper
import dialog.showConfirmDialog
import emailinput.EmailInputError
import app.verifyemail.EmailInputFragmentArgs
import app.verifyemail.HiltEmailInputFragment
import app.verifyemail.ImeActionListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import toast.showToast
import app.model.resolveString
import app.ui.onboarding.ActionCollector

@AndroidEntryPoint
class EmailInputFragment : HiltEmailInputFragment() {
    private var _binding: EmailInputBinding? = null

    /**
     * Read once, on first access, through the args getter; later changes to the arguments bundle
     * are not seen here.
     */
    val destination: EmailValidationDestination by lazy { args.destination }

    /**
     * Scoped to the verification nav graph, so every fragment in that graph that asks for this
     * view model gets the same instance.
     */
    internal val viewModel: EmailVerificationVM by hiltNavGraphViewModels(R.id.emailVerificationNavGraph)

    /** The nav controller, looked up on first use (the challenge collector navigates with it). */
    internal val navController by lazy { findNavController() }

    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Throws if it is used before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding ?: throw IllegalStateException("_binding not is required but was null")

    // Values put straight into the arguments bundle win over the navigation arguments
    private val args: EmailInputFragmentArgs
        get() {
            // The getter runs again on every access, so this delegate and the merged result are
            // rebuilt each time args is read.
            val destinationArgs: EmailInputFragmentArgs by navArgs()
            // From API 33, the type-checked getParcelable overload is used; older releases fall
            // back to the deprecated one.
            val destination = (if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable("melvedor:args-key:destination", EmailValidationDestination::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<EmailValidationDestination>("melvedor:args-key:destination")
            }) ?: destinationArgs.destination
            // An empty bundle value counts as missing. For example, a bundle title of "" makes the
            // title come from the navigation arguments.
            val title = arguments?.getString("melvedor:args-key:title", "").orEmpty()
                .ifEmpty { destinationArgs.title }
            val subtitle = arguments?.getString("melvedor:args-key:subtitle", "").orEmpty()
                .ifEmpty { destinationArgs.subtitle }
            return EmailInputFragmentArgs(destination = destination, title = title, subtitle = subtitle)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EmailInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops it from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EmailInputFragment.viewModel
            title = args.title
            subtitle = args.subtitle
        }

        viewLifecycleOwner.repeatWhenStartedDefault {
            launch { viewModel.showToastState.collect { showToast(it) } }
            launch {
                viewModel.verificationFailedState.collect {
                    // The old error is cleared on every emission, so the message reflects only the
                    // latest failure.
                    binding.otpTextField.error = null
                    when (it) {
                        EmailInputError.InvalidEmail -> {
                            binding.edtRegisterEmail.requestFocus()
                            binding.otpTextField.error = getString(R.string.error_cant_verify_email)
                        }
                    }
                }
            }
            // A created challenge opens the code screen for it (ActionCollector kind 3).
            launch { viewModel.challengeCreated.collect(ActionCollector(this@EmailInputFragment, 3)) }
            // Any emission pops the back stack; the value itself is ignored.
            launch { viewModel.navigationState.collect { findNavController().popBackStack() } }

            launch {
                // The first value becomes the dialog title and the second the message; Retry calls
                // resendEmail.
                viewModel.showErrorDialogState.collect { (error, resendError) ->
                    dialogHelper.showConfirmDialog(
                        lifeCycleOwner = viewLifecycleOwner,
                        title = error.resolveString(resources),
                        message = resendError.resolveString(resources),
                        positiveButtonText = getString(R.string.retry),
                        negativeButtonText = getString(R.string.label_cancel),
                        onClickPositiveButton = ::resendEmail,
                    )
                }
            }
        }

        val emailEditText = binding.edtRegisterEmail
        emailEditText.setOnEditorActionListener(ImeActionListener(emailEditText, this))

        // Go back to previous screen when back is pressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    private fun resendEmail() {
        // Reads the field's text when Retry is clicked, so edits made after the failure are sent.
        viewModel.resendEmailVerificationCode(binding.edtRegisterEmail.text.toString())
    }
}

/*
 * Shows a one-time code entry screen for email verification. On creation it copies the email and
 * challenge id from navigation arguments into a view model shared across the verification nav
 * graph, then binds that model to an inflated layout. The resend sentence gets a clickable link
 * whose handler receives this fragment, and a completed code goes to a listener built with this
 * fragment. While the view is started, four coroutines collect the model's toast, navigation,
 * code-error and dialog streams and render each one. The binding is non-null only between
 * onCreateView and onDestroyView.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.verifyemail.EmailValidationBinding as VerifyEmailBinding
import app.ui.base.DialogManager
import app.featureflags.FeatureFlags
import javax.inject.Inject
import logging.Logger
import kotlinx.coroutines.launch
import app.ui.onboarding.ActionCollector
import app.api.errors.SpannableUtils
import ui.show
import ui.showToast
import uitext.asString
import app.di2.ViewModelFactory
import app.verifyemail.HiltEmailValidationFragment as Hilt_EmailValidationFragment
import app.verifyemail.EmailValidationFragmentArgs

@AndroidEntryPoint
class EmailValidationFragment : Hilt_EmailValidationFragment() {
    @Inject
    lateinit var dialogHelper: DialogManager

    @Inject
    lateinit var sessionStore: FeatureFlags

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var logger: Logger

    private var _binding: VerifyEmailBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView clears the
     * backing field.
     */
    internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Scoped to the emailVerificationNavGraph graph, so every destination in that graph shares this instance, and it
     * outlives this fragment while the graph stays on the back stack.
     */
    internal val viewModel by hiltNavGraphViewModels<EmailVerificationVM>(
        R.id.emailVerificationNavGraph,
    )

    /**
     * Lazy, so the lookup runs on first use, after the fragment is attached, and the same
     * controller is reused afterward.
     */
    internal val navController by lazy {
        findNavController()
    }

    internal val args by navArgs<EmailValidationFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the shared model holds these values before the view and its
        // collectors exist.
        viewModel.email = args.email.rawValue
        viewModel.challengeId = args.challengeId.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = VerifyEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Text and movement method are cleared before the binding is dropped, which detaches the
        // span built with a handler that receives this fragment.
        binding.otpView.text = null
        binding.resendText.run {
            text = null
            movementMethod = null
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Lets the layout's data-bound expressions observe the model only while this view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EmailValidationFragment.viewModel
            title = args.title
            email = args.subtitle
            resendText.run {
                // The same string is the format argument of the full sentence and the text passed
                // to applyLink with the click handler.
                val actualString = getString(R.string.actual_resend_otp)
                val spanned =
                    SpannableUtils.applyLink(
                        getString(R.string.did_not_receive_otp_resend_otp, actualString),
                        actualString,
                        false,
                        ContextCompat.getColor(requireContext(), R.color.primary_text_color),
                        ResendCodeClickHandler(this@EmailValidationFragment),
                    )
                text = spanned
                // A TextView does not deliver taps to clickable spans unless a LinkMovementMethod
                // is set.
                movementMethod = LinkMovementMethod.getInstance()
            }

            otpView.setOtpCompletionListener(PinCompletedListener(this@EmailValidationFragment))
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack()
        }

        repeatWhenStartedDefault(viewLifecycleOwner) {
            // Each stream gets its own launch because collect suspends until its flow ends, so
            // collecting them in sequence would block every stream after the first.
            launch {
                viewModel.toastEvents.collect { message ->
                    showToast(message)
                }
            }

            launch {
                viewModel.navigationEvents.collect(ActionCollector(this@EmailValidationFragment))
            }

            launch {
                // An error turns the code line red and reveals the error text. Nothing in this
                // fragment resets either one, so they stay until the view is recreated.
                viewModel.codeErrors.collect { errorMessage ->
                    val primaryTextColor: Int = ContextCompat.getColor(requireContext(), R.color.red)

                    binding.otpView.setLineColor(primaryTextColor)
                    binding.tvVerificationCodeError.text = getString(errorMessage)
                    binding.tvVerificationCodeError.show()
                }
            }
            launch {
                // Each event destructures into a title and message that are resolved against
                // resources. OK pops this destination, and Cancel navigates up.
                viewModel.dialogEvents.collect { (title, message) ->
                    dialogHelper.showConfirmDialog(
                        lifecycleOwner = viewLifecycleOwner,
                        title = title.asString(resources),
                        message = message.asString(resources),
                        primaryButtonText = getString(R.string.ok_label),
                        secondaryButtonText = getString(R.string.cancel_label),
                        onPrimaryClickAction = { navController.popBackStack() },
                        onSecondaryClickAction = { navController.navigateUp() },
                    )
                }
            }
        }
    }
}

/*
 * Runs the sign-up step where the user enters a code sent by email. The challenge id from the
 * navigation arguments is copied into a view model shared at activity scope. Every edit to the
 * code field is passed to that view model, and the subtitle carries a link that asks for a new
 * code. While the view is started, four view-model flows are collected: toast messages, error
 * dialogs whose confirm button navigates up, and two flows passed to EmailVerificationCollector.
 */
package com.melvedor.drarolio.ui.auth.signup.email

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SignUpEmailRegistrationBinding
import app.extensions.onSafeClick
import app.extensions.showToast
import logging.Logger
import app.ui.auth2.EmailVerificationCollector
import app.model.resolveString
import app.text.makeLinkSpannable
import app.ui.base.DialogManager
import app.ui.base.LoadingDialog
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import app.ui.auth2.HiltBaseFragment as Hilt_SignUpEmailVerificationFragment

@AndroidEntryPoint
class SignUpEmailVerificationFragment : Hilt_SignUpEmailVerificationFragment() {

    private var _binding: SignUpEmailRegistrationBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    internal val binding get() = checkNotNull(_binding)

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(requireContext()) }

    /**
     * Scoped to the host activity, so its state outlives this fragment and can be shared with
     * other fragments in the same activity.
     */
    internal val viewModel: SignUpEmailRegistrationVM by activityViewModels()
    private val args: SignUpEmailVerificationFragmentArgs by navArgs()
    /** The nav controller, looked up on first use (EmailVerificationCollector navigates with it). */
    internal val lazyHolder = lazy { findNavController() }

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var dialogHelper: DialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, so a recreated fragment sets the challenge id from its
        // arguments again before any view exists.
        viewModel.challengeId = args.challengeId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SignUpEmailRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clear OTP input
        binding.pinView.text = null
        // Clear subtitle text
        binding.subtitleText.text = null
        binding.subtitleText.movementMethod = null
        // Nulled before super.onDestroyView, so any later read of binding fails fast rather than
        // holding on to a destroyed view tree.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-binding expressions observe lifecycle-aware values only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Setup subtitle with link
        val linkText = getString(R.string.miscResendCodeLink)
        // The link text is both the format argument and the span target, so the span lands on the
        // exact text inserted into the subtitle.
        val subtitle = getString(R.string.subtitleEmailOtp, linkText).makeLinkSpannable(
            link = linkText,
            color = ContextCompat.getColor(
                requireContext(),
                R.color.uiAccentBlue
            ),
            action = ResendCodeClickListener()
        )

        binding.subtitleText.apply {
            text = subtitle
            // Without LinkMovementMethod, taps on the clickable span would not reach
            // ResendCodeClickListener.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.btnNext.onSafeClick { viewModel.onNextClicked() }

        // Setup OTP input listeners
        binding.pinView.setOtpCompletionListener { otp ->
            viewModel.handleEmailCodeEdit(otp)
            // A completed code is stored and then submitted at once, so the user does not have to
            // press Next. The text-change listener may also pass the same code.
            viewModel.onNextClicked()
        }

        // Forwards every edit, including deletions, so the view model always holds the current
        // field contents. A null text is ignored.
        binding.pinView.doOnTextChanged { text, _, _, _ ->
            text?.let {
                viewModel.handleEmailCodeEdit(it.toString())
            }
        }

        // Each flow gets its own launch because collect suspends. A single coroutine would never
        // reach the second flow.
        repeatWhenStartedDefault(viewLifecycleOwner) {
            launch {
                viewModel.otpMessages.onEach { messageRes ->
                    showToast(messageRes, 1)
                }.collect()
            }

            launch {
                // Each error is split into a title and a message, which are resolved against
                // resources when shown. Confirming leaves this screen through navigateUp.
                viewModel.otpErrors.onEach { (title, message) ->
                    dialogHelper.showConfirmDialog(
                        this@SignUpEmailVerificationFragment.viewLifecycleOwner,
                        title = title.resolveString(resources),
                        message = message.resolveString(resources),
                        confirmText = getString(R.string.labelOk),
                        cancelText = getString(
                            R.string.labelCancel
                        ),
                        confirmAction = { findNavController().navigateUp() }
                    )
                }.collect()
            }

            launch {
                // Each error message shows under the code field (EmailVerificationCollector branch 0).
                viewModel.emailErrorEvents.collect(EmailVerificationCollector(this@SignUpEmailVerificationFragment, 0))
            }

            launch {
                // Each verified account goes on to the add-phone-number step (EmailVerificationCollector).
                viewModel.accounts.collect(EmailVerificationCollector(this@SignUpEmailVerificationFragment, 1))
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment's viewModel. A tap on the resend link sends a
     * new code request.
     */
    inner class ResendCodeClickListener : app.model.SafeClickListener() {
        override fun onSafeClick(v: View) {
            viewModel.emailMobileLoginRequest()
        }
    }
}

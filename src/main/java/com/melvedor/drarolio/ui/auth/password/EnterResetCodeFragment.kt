/*
 * Runs the reset-code screen: the user enters a PIN by typing, or by letting the app read the SMS
 * that carries it, and a header line holds a clickable support link. onCreate registers a
 * broadcast receiver and starts SMS user consent. A retrieved-SMS broadcast launches the consent
 * dialog, and its result is cut down to digits and written into the PIN view, whose edits go to
 * viewModel.state.setCode. While the view is started, three collectors apply error, resend and
 * verified states to the screen, and a verified event puts UpdatePasswordFragment in this
 * fragment's place.
 */
package com.melvedor.drarolio.ui.auth.password

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ForgotPasswordBinding
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import kotlinx.coroutines.launch
import logging.Logger
import app.auth.EnterResetCodeFragmentBase
import spans.withClickableLink

class EnterResetCodeFragment : EnterResetCodeFragmentBase() {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment when it is replaced
     * by UpdatePasswordFragment.
     */
    internal val viewModel by activityViewModels<ForgotPasswordVM>()
    private var _binding: ForgotPasswordBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException outside the window from onCreateView to
     * onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    /** The binding, for the flow collectors of this screen (ResetCodeCollector). */
    internal fun requireBinding() = binding

    /** The logger the Hilt base injects. */
    lateinit var factory: Logger

    /**
     * Reading this before factory is assigned throws UninitializedPropertyAccessException.
     */
    internal val logger: Logger
        get() = factory

    /** Resolved on first use, once the fragment sits in its navigation host. */
    internal val lazyValue = lazy(LazyThreadSafetyMode.NONE) { findNavController() }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        if (message != null) {
            // Keeps only the digits of the last space-separated word: "Your code is 123456." gives
            // "123456". If the message ends with a space the last word is empty and the PIN is set
            // to "".
            val pin: String = message.split(" ")
                .last().filter { it.isDigit() }
            // The doOnTextChanged listener reports this text to the view model just as if it had
            // been typed.
            binding.pinView.setText(pin)
        }
    }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                // Start activity to show consent dialog to user,
                // the result carries the sms text once the user allows reading it
                val consentIntent: Intent? = intent.getParcelableExtra(SmsRetriever.EXTRA_CONSENT_INTENT)
                // A broadcast without a consent intent is dropped and no dialog is shown.
                if (consentIntent != null) {
                    activityResultLauncher.launch(consentIntent)
                }
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // On every API level, the receiver only accepts this broadcast from senders that hold
        // SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ContextCompat.registerReceiver(
                requireContext(),
                smsReceiver,
                IntentFilter(
                    SmsRetriever.SMS_RETRIEVED_ACTION
                ),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        else
            ContextCompat.registerReceiver(
                requireContext(),
                smsReceiver,
                IntentFilter(
                    SmsRetriever.SMS_RETRIEVED_ACTION
                ),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        // A null sender number puts no filter on the sender, and the next matching SMS arrives as
        // the SMS_RETRIEVED_ACTION broadcast that smsReceiver handles.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = ForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate, so the receiver lives exactly as long as the
        // fragment instance.
        requireContext().unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.pinView.text = null
        // The clickable span's listener holds this fragment, so the text and movement method are
        // cleared before the binding is dropped.
        with(binding.headerView) {
            text = null
            movementMethod = null
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle owner stops data-binding observers when the view is destroyed, even
        // if the fragment itself remains.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        val linkText = getString(R.string.support_url)
        // The support URL is put into the message as a format argument, and the same string is
        // passed to withClickableLink to pick out the link text.
        val fullMessage = getString(
            R.string.reset_code_not_receive_message, linkText
        )
        with(binding.headerView) {
            text = fullMessage.withClickableLink(
                linkText,
                linkColor = ContextCompat.getColor(requireContext(), R.color.text_color_blue),
                onLinkClick = ResendCodeClickListener(this@EnterResetCodeFragment)
            )
            // Without LinkMovementMethod, taps on the clickable span are not delivered.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.pinView.setOtpCompletionListener(
            OtpEnteredListener(this)
        )

        // This fires for every text change, including the SMS fill and the clears applied on
        // resend and in onDestroyView.
        binding.pinView.doOnTextChanged { text, _, _, _ ->
            viewModel.state.setCode(text = text)
        }

        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                viewModel.emailErrorsState.collect { state ->
                    state?.let {
                        // A non-null error state shows its message on the PIN view, and a null
                        // state removes the error.
                        binding.pinView.error = state.msg()
                    } ?: run {
                        binding.pinView.error = null
                    }
                }
            }
            launch {
                viewModel.codeResentEventsState.collect { state ->
                    state?.let {
                        // A non-null resend event clears the error and the old code. A null event
                        // leaves the field as it is.
                        binding.pinView.error = null
                        binding.pinView.text = null
                    }
                }
            }
            launch {
                viewModel.verifiedEventsState.collect { state ->
                    state?.let {
                        // The add and the remove are committed in one transaction, so the two
                        // fragments never both stay in the container. Removing this fragment also
                        // ends these collectors.
                        parentFragmentManager.commit {
                            add(
                                R.id.forgetPasswordNavHostContainer,
                                UpdatePasswordFragment()
                            )
                            remove(this@EnterResetCodeFragment)
                        }
                    }
                }
            }
        }
    }
}

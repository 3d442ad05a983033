/*
 * Runs the screen where the user enters the SMS code sent to the phone number in the navigation
 * arguments. onCreate registers a receiver for SMS retrieval and starts SMS user consent. A
 * successful retrieval launches the consent dialog, and the digits of the accepted message fill
 * the code field. The view model is scoped to the phone-verification graph's back-stack entry, so
 * the screens in that graph share one instance. The receiver lives from onCreate to onDestroy,
 * while the binding lives only from onCreateView to onDestroyView.
 */
package com.melvedor.drarolio.ui.auth.verifyphone

import app.analytics.events.AnalyticsTracker as Analytics
import android.app.Activity
import android.content.ActivityNotFoundException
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
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.activity.result.ActivityResult
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.viewmodel.ViewModelFactories
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.melvedor.drarolio.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as e
import databinding.FragmentPhoneValidationBinding
import extensions.launchWithLifecycle
import extensions.withClickableSpan
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import timber.log.Timber
import verification.BasePhoneValidationFragment
import drarolio.phone.verify.PhoneValidationFragmentArgs

class PhoneValidationFragment : BasePhoneValidationFragment() {

    companion object {
        const val requestCode = 0
    }

    private var fragmentBinding: Analytics? = null

    internal val navController by lazy { findNavController() }

    /**
     * Resolved on first use. This needs a NavController whose back stack holds
     * nav_graph_phone_verification. The view model's store and default factory both come from this
     * entry, so the view model outlives this fragment.
     */
    private val navBackStackEntry by lazy {
        findNavController()
            .getBackStackEntry(R.id.nav_graph_phone_verification)
    }

    private val viewModel: PhoneVerificationVM by createViewModelLazy(
        PhoneVerificationVM::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { ViewModelFactories.fromActivity(requireActivity(), navBackStackEntry.defaultViewModelProviderFactory) }
    )

    internal var binding: FragmentPhoneValidationBinding? = null

    /**
     * Throws before onCreateView and after onDestroyView, because binding is null outside that
     * window.
     */
    private val requireBinding
        get() = binding
            ?: throw IllegalStateException("_binding not initialized")

    /**
     * Arguments are read on first access, and a fragment with null arguments throws
     * IllegalStateException.
     */
    private val navArgs by NavArgsLazy(PhoneValidationFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /** The navigation arguments, as the verified-challenge collector reads them. */
    internal val args get() = navArgs

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. smsReceiver launches it later.
     */
    private val consentLauncher = registerForActivityResult(e()) { result ->
        handleRetrievalConsentResult(result)
    }

    /** The SMS consent launcher, as the shared SMS receiver (MultiReceiver kind 0) starts it. */
    internal val activityResultLauncher get() = consentLauncher

    /** The app logger the shared SMS receiver (MultiReceiver kind 0) logs through (Crashlytics-backed, as the graph builds it). */
    internal val logger: logging.AppLogger
        get() = logging.AppLogger { com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneValidationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * Registering here rather than in the view callbacks keeps the receiver active for the whole
     * fragment lifetime, and onDestroy unregisters it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 26 up, only senders holding SmsRetriever.SEND_PERMISSION can reach this
        // receiver. The other branch applies the same permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        } else {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        // Get an instance of SmsRetrieverClient, used to start listening for a matching SMS message.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    /**
     * The code field and the spanned hint are cleared before binding is released, because
     * requireBinding throws once binding is null.
     */
    override fun onDestroyView() {
        requireBinding.otpView.setText(null)
        requireBinding.codeNotReceivedText.apply {
            setText(null)
            movementMethod = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            phone = navArgs.phoneNumber.rawValue
        }

        // Observe back-press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Pops only this destination, not the whole graph. The callback is removed along with
            // the view lifecycle.
            navController.popBackStack()
        }

        // verification code entered
        requireBinding.otpView.setOtpCompletionListener {
            // Only the loading flag changes here.
            viewModel.setLoading(true)
        }

        // Make the "new code" part of the hint clickable
        val requestAgainText = getString(R.string.verify_code_not_received_new)
        // The resend phrase is formatted into the full hint, and the same requestAgainText is then
        // passed to withClickableSpan as the part to style.
        val fullText = getString(R.string.verify_code_not_received, requestAgainText)

        // The click sets loading and launches the request in viewModelScope, so the request keeps
        // running if the view goes away. requestTokenForPhoneNumber clears loading when it
        // returns.
        val styledText = fullText.withClickableSpan(
            requestAgainText,
            color = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.teal),
            onClick = { viewModel.setLoading(true); viewModel.viewModelScope.launch { viewModel.requestTokenForPhoneNumber(navArgs.phoneNumber.rawValue) } }
        )

        // LinkMovementMethod is what delivers taps to the clickable span. Without it the text is
        // styled but ignores clicks.
        requireBinding.codeNotReceivedText.apply {
            text = styledText
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Events
        launchWithLifecycle(viewLifecycleOwner, EmptyCoroutineContext) {
            viewModel.verifiedEvent.collect {
                // With inclusive set to true, the nav_graph_phone_verification entry itself is
                // popped, so the whole graph is left and its scoped view model is cleared.
                navController.popBackStack(R.id.nav_graph_phone_verification, true)
            }
        }
    }

    // Fills the code field with the digits of the SMS the user agreed to share
    private fun handleRetrievalConsentResult(result: ActivityResult) {
        // Any other result, such as the user declining, leaves the field untouched. Every digit is
        // kept in order, so "Code: 482913" becomes "482913".
        if (result.resultCode == Activity.RESULT_OK) {
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            requireBinding.otpView.setText(message?.filter { it.isDigit() })
        }
    }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // Extras and status are asserted non-null, so a matching broadcast that lacks
                // either one throws.
                val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status?

                when (smsRetrieverStatus!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        Timber.i("SmsVerification Succeeded")
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

                        // Start activity to show consent dialog to user
                        try {
                            // The consent result arrives in handleRetrievalConsentResult. If no
                            // activity can handle the intent, the ActivityNotFoundException is
                            // only logged.
                            consentLauncher.launch(consentIntent!!)
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                    }

                    // TIMEOUT is only logged, and other status codes take no action.
                    CommonStatusCodes.TIMEOUT -> Timber.w("SmsVerification Timed out")
                }
            }
        }
    }
}

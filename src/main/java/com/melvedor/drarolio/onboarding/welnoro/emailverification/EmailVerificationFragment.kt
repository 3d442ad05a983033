/*
 * Shows a screen for entering a verification code sent to an email address. It reads the email and
 * challenge id from the fragment arguments and passes them to a view model scoped to the activity.
 * It hooks the code field and a clickable resend hint to listener objects that are given this
 * fragment. While the view lifecycle is started, it collects five view model event flows and sends
 * each to an observer or a confirm dialog.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.utils.extensions.parcelable
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JoinEmailVerificationBindingBase
import invite.InviteRepository
import javax.inject.Inject
import logging.Logger
import kotlinx.coroutines.launch
import app.model.resolveString
import navigation.JoinOrganizationFlow
import app.onboarding.emailverification.BaseFragment
import app.api.errors.SpannableUtils
import app.ui.base.DialogManager

@AndroidEntryPoint
class EmailVerificationFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: InviteRepository.Factory
    @Inject lateinit var navigator: JoinOrganizationFlow.Navigator
    @Inject lateinit var dialogHelper: DialogManager
    @Inject lateinit var logger: Logger

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: JoinEmailVerificationBindingBase? = null
    internal val binding: JoinEmailVerificationBindingBase
        get() = checkNotNull(_binding) { "_binding is required but was null" }
    /**
     * Scoped to the hosting activity, so the values set here are shared with other fragments of
     * that activity and outlive this fragment's view.
     */
    internal val viewModel: EmailVerificationViewModel by activityViewModels()

    /**
     * Lazy, so a missing argument fails on first read in onViewCreated, not when the fragment is
     * built.
     */
    internal val email: Email by lazy {
        val b = arguments
        checkNotNull(b?.parcelable<Email>(EMAIL)) { "email was not provided" }
    }
    /**
     * First read in onCreate, so a missing challenge id fails before any view is inflated.
     */
    private val challengeId: ChallengeId by lazy {
        val b = arguments
        checkNotNull(b?.parcelable<ChallengeId>(CHALLENGE_ID)) { "challengeId was not provided" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before the view exists, so the view model has the id before any event collection
        // starts.
        viewModel.challengeId = challengeId.value
    }

    override fun onCreateView(inflater: LayoutInflater, c: ViewGroup?, s: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = JoinEmailVerificationBindingBase.inflate(inflater, c, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)
        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.email = email.rawValue
        // Reset to 20 on each view creation, because the view model keeps its old value across
        // view recreation.
        viewModel.countdown = 20
        viewModel.pendingEmail = email
        binding.otpView.setAnimationEnable(true)
        binding.otpView.setOtpCompletionListener(PinCompletedListener(this))
        // The resend phrase is inserted into the hint and then found again by the same string to
        // make it clickable, so both must match.
        val r = getString(R.string.join_email_verification_screen_hint_offer_resend)
        val spannable = getString(R.string.join_email_verification_screen_hint, r)
        val hintText = SpannableUtils.createClickableText(
            spannable, r, color = ContextCompat.getColor(requireContext(), R.color.colorAccent), listener = ResendCodeClickListener(this)
        )
        binding.hint.apply {
            text = hintText
            // Without LinkMovementMethod, taps on the clickable span never reach
            // ResendCodeClickListener.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Observe the view model's event streams
        repeatWhenStartedDefault(viewLifecycleOwner) {
            // Each flow gets its own coroutine because collect suspends, so a single coroutine
            // could follow only one stream.
            launch { viewModel.messageEventsFlow.collect(MessageStateObserver(this@EmailVerificationFragment)) }
            launch { viewModel.codeSentEventsFlow.collect(CodeSentStateObserver(this@EmailVerificationFragment)) }
            launch { viewModel.organizationEventsFlow.collect(InviteCodeObserver(this@EmailVerificationFragment)) }
            launch { viewModel.navigationEventsFlow.collect(NavigationStateObserver(this@EmailVerificationFragment)) }
            launch {
                // Each event is split into a title and a message, which are resolved against
                // resources; every dialog uses the same OK and cancel labels.
                viewModel.dialogEventsFlow.collect { (t, m) ->
                    dialogHelper.showConfirmDialog(viewLifecycleOwner, t.resolveString(resources), m.resolveString(resources),
                        getString(R.string.join_email_verification_error_dialog_ok_button), getString(R.string.dialog_cancel), null, null, InvalidInviteCodeListener(this@EmailVerificationFragment))
                }
            }
        }
    }
}

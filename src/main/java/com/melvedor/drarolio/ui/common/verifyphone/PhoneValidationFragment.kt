/*
 * Checks the code texted to a phone number and, once the code is accepted, moves on to a
 * visibility screen that carries the number as a verified phone address. onCreate hands the
 * challenge id from the navigation arguments to a view model shared across the verification nav
 * graph. onViewCreated binds the layout, links the resend text and the code field to that view
 * model, then collects four of its streams while the view is started. An accepted code comes back
 * as a challenge id, and toAddressVisibility uses args.destination to choose the next screen.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.errors.SpannableUtils
import app.databinding.VerifyPhoneCodeBinding
import app.di2.ToAddressVisibilityBackupContactDest
import app.di2.ToAddressVisibilityDest
import app.featureflags.FeatureFlags
import app.ui.base.DialogManager
import app.verifyphone.HiltPhoneValidationFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import drarolio.phone.verify.PhoneValidationFragmentArgs
import featureflags.FeatureFlagsImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import text.getDisplayText
import ui.show
import ui.showToast
import viewext.hide

/** The phone code step of mobile_verification_nav_graph: checks the code sent to args.phoneNumber. */
@AndroidEntryPoint
class PhoneValidationFragment : HiltPhoneValidationFragment() {
    @Inject
    lateinit var dialogHelper: DialogManager

    @Inject
    lateinit var ffs: FeatureFlags

    @Inject
    lateinit var logger: Logger

    private var _binding: VerifyPhoneCodeBinding? = null
    /**
     * Throws IllegalStateException if read outside the window from onCreateView to onDestroyView,
     * where _binding is set.
     */
    internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /** Shared with PhoneInputFragment, which sent the code. */
    internal val viewModel by hiltNavGraphViewModels<PhoneVerificationVM>(R.id.mobile_verification_nav_graph)

    internal val navController by lazy {
        findNavController()
    }

    internal val args by navArgs<PhoneValidationFragmentArgs>()

    /**
     * Looks the view up by id on every read, so it always follows the current binding;
     * requireViewById throws if the layout lacks codeError.
     */
    private val codeErrorView: TextView get() = binding.root.requireViewById<TextView>(R.id.codeError)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view wiring, so the view model holds this challenge before a code
        // can be checked or a new one requested.
        viewModel.challengeId = args.challengeId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = VerifyPhoneCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.otpView.text = null
        // The resend span's click lambda captures this fragment; clearing the text and movement
        // method detaches it from the view.
        binding.resendView.run {
            text = null
            movementMethod = null
        }
        // Nulled before super so that later binding reads fail fast instead of reaching a
        // destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Lets data-bound expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            setPhoneVerificationViewModel(this@PhoneValidationFragment.viewModel)
            // The layout's code variable receives the raw text of the number the code went to.
            setCode(args.phoneNumber.rawValue)
            resendView.run {
                val actualString = getString(R.string.actual_resend_otp)
                // Only the actual_resend_otp words inside the longer message become a link,
                // coloured primary_text_color; tapping it asks for a new code for the same number.
                text = SpannableUtils.applyLink(
                    getString(R.string.did_not_receive_otp_resend_otp, actualString),
                    actualString,
                    false,
                    ContextCompat.getColor(requireContext(), R.color.primary_text_color),
                    { _: View ->
                        logger.e("Get new code clicked...")
                        viewModel.requestNewVerificationCode(args.phoneNumber)
                    },
                )
                // Without a link movement method, the TextView does not pass taps to the clickable
                // span.
                movementMethod = LinkMovementMethod.getInstance()
            }
            otpView.setOtpCompletionListener { pin ->
                logger.e("On pin completed")
                // Clears any earlier rejection message before the new code is checked; the verdict
                // comes back on the streams collected below.
                codeErrorView.hide()
                viewModel.verifyPinCodeValid(pin!!)
            }
        }

        // Back pops this screen off the nav stack while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack()
        }

        // Each stream runs in its own launched coroutine, so a stream that is waiting does not
        // hold up the others.
        repeatWhenStartedDefault(viewLifecycleOwner) {
            launch {
                viewModel.errorMessages.collect { message ->
                    val red: Int = ContextCompat.getColor(requireContext(), R.color.red)
                    // A refused code turns the field line red and shows the message resource under
                    // it; toAddressVisibility resets both.
                    binding.otpView.setLineColor(red)
                    codeErrorView.text = getString(message)
                    codeErrorView.show()
                }
            }
            launch {
                viewModel.codeSentMessages.collect { message ->
                    showToast(message)
                }
            }
            launch {
                viewModel.pinVerifiedEvents.collect { challengeId ->
                    toAddressVisibility(challengeId)
                }
            }
            launch {
                // In the error dialog, OK pops this screen and Cancel navigates up.
                viewModel.dialogMessages.collect { (title, message) ->
                    dialogHelper.showConfirmDialog(
                        owner = viewLifecycleOwner,
                        title = title.getDisplayText(resources),
                        message = message.getDisplayText(resources),
                        positiveText = getString(R.string.ok_label),
                        negativeText = getString(R.string.cancel_label),
                        whenPositiveClick = { navController.popBackStack() },
                        whenNegativeClick = { navController.navigateUp() },
                    )
                }
            }
        }
    }

    /** A correct code: on to the visibility screen with the number as a verified phone address. */
    private fun toAddressVisibility(challengeId: ChallengeId) {
        // Undoes the red line and the error message that a refused code may have left.
        binding.otpView.setLineColor(ContextCompat.getColor(requireContext(), R.color.field_line_selected))
        codeErrorView.hide()
        // The verified number is wrapped as a PHONE address with PUBLIC visibility and paired with
        // the challenge that proved it.
        val address = Address("", args.phoneNumber.rawValue, AddressType.PHONE, null, AddressVisibility.PUBLIC, false)
        val verifiedAddress = VerifiedAddress(address, challengeId)
        val screenTitle = getString(R.string.address_verified_title)
        // The multi-org flag selects which description string the next screen shows.
        val description = getString(
            if ((ffs as FeatureFlagsImpl).isMultiOrgEnabled()) R.string.phone_verified_description_multi_org else R.string.phone_verified_description
        )
        // The three destinations share the title, description and address; the backup-contact case
        // uses its own direction.
        when (args.destination) {
            PhoneValidationDestination.VisibilityFromProfile ->
                navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, SetAddressVisibilityDestination.EditProfile))
            PhoneValidationDestination.VisibilityFromDifferentActivity ->
                navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, SetAddressVisibilityDestination.DifferentActivity))
            PhoneValidationDestination.VisibilityFromBackupContact ->
                navController.navigate(ToAddressVisibilityBackupContactDest(screenTitle, description, verifiedAddress, SetAddressVisibilityDestination.BackupContactList))
        }
    }
}

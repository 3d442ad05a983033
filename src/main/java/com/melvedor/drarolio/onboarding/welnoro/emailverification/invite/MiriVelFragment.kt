/*
 * Shows an invite screen for an organization whose name and id come from the fragment arguments,
 * and finishes the host activity with that id once an organization result comes back. The view
 * binding exists only between onCreateView and onDestroyView. onViewCreated fills the title and
 * count texts with clickable segments, sets a countdown on an activity-scoped view model,
 * registers two child-fragment result listeners and collects navigation events. The
 * activity-result launcher is created when the fragment object is constructed, so it is registered
 * before the fragment starts.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.e0_2
import androidx.fragment.app.viewModels
import app.mirivel.ui.InviteUserDialogAction
import app.invite.HiltMiriVelBase
import app.invite.InviteClickListener
import app.invite.InviteResultListener
import app.ui.onboarding.ActionCollector
import com.melvedor.drarolio.R
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel
import com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel
import com.melvedor.drarolio.utils.PermissionsManager
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InviteOptionsBinding
import javax.inject.Inject
import logging.Logger as Logger2
import spans.highlightSegment
import spans.withClickableSegment
import ui.onClick

@AndroidEntryPoint
class MiriVelFragment : HiltMiriVelBase() {

    @Inject
    lateinit var appUtils: PermissionsManager

    @Inject
    lateinit var analytics: Logger2

    private var binding: InviteOptionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val requireBinding: InviteOptionsBinding
        get() = binding ?: throw IllegalStateException("_binding not initialized")

    internal val inviteViewModel: MiriVelViewModel by viewModels()
    /**
     * Activity-scoped, so the countdown set below lives in the same instance any other fragment of
     * this activity gets through activityViewModels.
     */
    private val emailVerificationViewModel: EmailVerificationViewModel by activityViewModels()
    /**
     * Lazy, so the arguments are first read on first use, and requireArguments throws if none were
     * set; a missing key gives an empty string.
     */
    private val organizationName: String by lazy { requireArguments().getString("bundle_key_organization_name").orEmpty() }
    /**
     * getInt yields 0 when the key is absent; the value is boxed as Number and turned back with
     * toInt when the result is written.
     */
    private val organizationId: Number by lazy { requireArguments().getInt("bundle_organization_id") }

    /**
     * The result is set before finish() so that the caller receives RESULT_OK and the extra.
     */
    internal fun finishWithOrganizationResult() {
        requireActivity().apply {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(JOINED_ORGANIZATION_ID_RESULT_KEY, organizationId.toInt())
                }
            )
            finish()
        }
    }

    /**
     * The lambda only checks the returned value for null. The extra then written is the
     * argument-based organizationId property, not this parameter.
     */
    internal val organizationResultLauncher =
        registerForActivityResult(e0_2(4)) { organizationId ->
            if (organizationId != null) {
                finishWithOrganizationResult()
            }
        }

    private val bindingListener = InviteUserDialogAction(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InviteOptionsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.also {
            // Ties binding observers to the view lifecycle rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
            it.title = organizationName
            it.options = bindingListener
            // Runs on every onViewCreated, so recreating the view calls it again.
            emailVerificationViewModel.setCountdown(80)
            val linkColor = ContextCompat.getColor(requireContext(), R.color.teal_primary_400)
            val titleLinkText = getString(R.string.name)
            it.titleView.apply {
                text = getString(R.string.organization_invite_has_been_sent_title, titleLinkText)
                    .withClickableSegment(titleLinkText, color = linkColor) {
                        InviteClickListener(this@MiriVelFragment, 0)(this)
                    }

                // Without LinkMovementMethod, the clickable span would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }

            val boldFont = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
            val countLinkText = getString(R.string.name)
            it.countView.apply {
                // The highlight is applied first and the clickable segment is added on top of its
                // result.
                text = getString(R.string.organization_invite_count, countLinkText)
                    .highlightSegment(getString(R.string.h_c_timer_countdown), boldFont)
                    .withClickableSegment(countLinkText, true) {
                        InviteClickListener(this@MiriVelFragment, 2)(this)
                    }

                movementMethod = LinkMovementMethod.getInstance()
            }

            // The skip button finishes the step with the organization result.
            it.skipStepBtn.onClick(InviteClickListener(this, 1))

        }

        // Only results set on childFragmentManager with this exact key reach this listener, and
        // only while this fragment is at least STARTED.
        childFragmentManager.setFragmentResultListener(
            "hypecareapp:request-key:recipients",
            this,
            InviteResultListener(this, 1)
        )

        childFragmentManager.setFragmentResultListener(
            "melvedor:request-key:action",
            this,
            InviteResultListener(this, 0)
        )

        // A sent invite shows the invite-sent dialog, whose action ends the activity.
        inviteViewModel.navigation.collectWhenStarted(viewLifecycleOwner, ActionCollector(this, 23))
    }

    companion object {
        private const val JOINED_ORGANIZATION_ID_RESULT_KEY =
            "melvedor:result-key:joined-organization-id"
    }
}

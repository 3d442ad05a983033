/*
 * Shows the screen after a successful email verification, with one button to create an
 * organization and one to contact support. When its view is created, it sets the countdown on the
 * email verification view model. That view model is scoped to the activity, so the other screens
 * of this flow share it. It then wires both buttons to presenter, which runs
 * EmailVerificationSuccessClickListener with choice 0 or 1 against the root view.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DualButtonBinding
import invite.InviteRepository
import javax.inject.Inject
import app.onboarding.emailverification.EmailVerificationSuccessClickListener
import navigation.JoinOrganizationFlow
import onboarding.EmailVerificationBaseFragment
import utils.clickWith

@AndroidEntryPoint
class EmailVerificationSuccessFragment : EmailVerificationBaseFragment() {

    @Inject
    lateinit var viewModelFactory: InviteRepository

    @Inject
    lateinit var navigator: JoinOrganizationFlow.Navigator

    private val viewModel: EmailVerificationViewModel by activityViewModels()

    /**
     * Holds the view binding only between onCreateView and onDestroyView; outside that window the
     * binding getter throws IllegalStateException.
     */
    private var _binding: DualButtonBinding? = null
    private val binding: DualButtonBinding
        get() = _binding ?: error("_binding not initialized")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DualButtonBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view on the back stack, does
        // not keep the destroyed view tree.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setCountdown(40)
        initOnClickListeners()
    }

    private fun initOnClickListeners() {
        binding.createOrganizationBtn clickWith {
            presenter(
                secondaryClicked = true
            )
        }
        binding.contactSupportBtn clickWith { presenter(primaryClicked = true) }
    }

    /**
     * The secondary button (create an organization) moves the flow on; the primary one (contact
     * support) shows the support message.
     */
    private fun presenter(primaryClicked: Boolean = false, secondaryClicked: Boolean = false) {
        if (secondaryClicked) EmailVerificationSuccessClickListener(this, 0).invoke(binding.root)
        if (primaryClicked) EmailVerificationSuccessClickListener(this, 1).invoke(binding.root)
    }
}

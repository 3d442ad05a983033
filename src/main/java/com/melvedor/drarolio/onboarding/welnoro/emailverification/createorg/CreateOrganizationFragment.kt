/*
 * Shows the organization-creation step of email verification by binding its own
 * CreateOrganizationViewModel to the inflated layout while sharing EmailVerificationViewModel with
 * the hosting activity. Tapping next reads the pending email from the shared model and asks the
 * screen model to create the organization. Message and organization-created events from the screen
 * model are collected while the view is started and passed to collectors built with this fragment.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg

import app.ui.onboarding.ActionCollector
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util.ClickUtils
import app.ui.base.CollectorAdapter
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CreateOrgEmailBinding
import app.fragment.HiltFragment
import invite.InviteRepository
import javax.inject.Inject
import navigation.JoinOrganizationFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateOrganizationFragment: HiltFragment() {
    @Inject
    lateinit var helper: InviteRepository

    @Inject
    lateinit var navigator: JoinOrganizationFlow.Navigator

    internal val viewModel: CreateOrganizationViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment reads and writes the same instance as any other
     * fragment of that activity that uses it.
     */
    private val emailVerificationViewModel: EmailVerificationViewModel by activityViewModels<EmailVerificationViewModel>()

    private var _binding: CreateOrgEmailBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding: CreateOrgEmailBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CreateOrgEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy while it stays alive,
        // for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets lifecycle-aware values in binding expressions update the layout only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        emailVerificationViewModel.setCountdown(60)
        viewLifecycleOwner.repeatWhenStartedDefault {
            // Each collection runs in its own child coroutine because collect suspends, so one
            // stream never blocks the other.
            launch {
                viewModel.messages.collect(CollectorAdapter(this@CreateOrganizationFragment, 4))
            }

            launch {
                viewModel.organizationCreated.collect(ActionCollector(this@CreateOrganizationFragment, 22))
            }
        }

        ClickUtils.setOnClick(binding.nextBtn) {
            // If no pending email is set, the tap does nothing and no request is made.
            emailVerificationViewModel.pendingEmail?.let { email ->
                viewModel.createOrganization(email)
            }
        }
    }
}

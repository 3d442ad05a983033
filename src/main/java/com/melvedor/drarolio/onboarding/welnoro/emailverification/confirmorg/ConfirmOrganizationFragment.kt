/*
 * Shows the organization passed in the fragment's arguments for the user to confirm, binding it
 * and the fragment's own view model into the layout. Back presses and the change-email button both
 * pop the back stack. Through repeatWhenStartedDefault it collects the view model's events and its
 * errors. Each event sets the joined organization's raw id as an OK result and finishes the
 * activity, and each error is shown as a long snackbar. On view creation it also sets the
 * countdown on the activity-scoped email verification view model.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import confirmation.ConfirmBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConfirmOrgBinding
import invite.InviteRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import utils.clickWith

@AndroidEntryPoint
class ConfirmOrganizationFragment : ConfirmBaseFragment() {

    @Inject
    lateinit var viewModelFactory: InviteRepository

    private val emailViewModel: EmailVerificationViewModel by activityViewModels()

    /**
     * Scoped to this fragment rather than the activity, so its state is dropped with the fragment.
     */
    val viewModel: ConfirmOrganizationViewModel by viewModels(
    ownerProducer = { this }
    )

    val organization by lazy {
        // Read lazily on first use; throws if the fragment has no arguments or the key holds no
        // organization.
        requireArguments().getParcelable<Organization>("bundle_key_organization")!!
    }

    private var _binding: ConfirmOrgBinding? = null
    private val binding: ConfirmOrgBinding
        get() = _binding ?: error("_binding is required but was null")

    private var launcher: OnBackPressedCallback? = null
    private val registry by lazy { requireActivity().onBackPressedDispatcher }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so back presses pop this screen only while it is
        // started, and the callback goes away when it is destroyed.
        launcher = registry.addCallback(this) { parentFragmentManager.popBackStack() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ConfirmOrgBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.organization = organization
        emailViewModel.setCountdown(40)
        initOnClickListeners()
        registerCollectors()
    }

    private fun initOnClickListeners() {
        binding.changeEmailBtn clickWith {
            parentFragmentManager.popBackStack()
        }
    }

    private fun registerCollectors() {
        viewLifecycleOwner.repeatWhenStartedDefault {
            // Each collect suspends for as long as its flow runs, so the two flows need separate
            // coroutines to be collected side by side.
            launch {
                // The joined organization goes back to the join flow's caller, which selects it.
                viewModel.events.collect { requireActivity().run { setResult(Activity.RESULT_OK, Intent().putExtra("melvedor:result-key:joined-organization-id", it.rawValue)); finish() } }
            }
            launch {
                viewModel.errors.collect {
                    Snackbar.make(binding.root, it.toString(), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}

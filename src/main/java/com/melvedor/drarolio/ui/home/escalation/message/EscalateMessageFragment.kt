/*
 * Shows the message step of an escalation and binds its layout to EscalateMessageVM. That view
 * model is stored in the activity's ViewModelStore, so this screen, the activity and later screens
 * all see the same state. Two EscalateMessageObserver instances, built with different second
 * arguments, react to messageState and escalationState for as long as the view exists.
 */
package com.melvedor.drarolio.ui.home.escalation.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.R
import app.databinding.EscalateMessageBinding
import logging.Logger as Logger2
import messaging.BaseFragment
import messaging.EscalateMessageObserver

class EscalateMessageFragment : BaseFragment() {
    private var binding: EscalateMessageBinding? = null
    /**
     * Scoped to the activity, so it outlives this fragment's view and any move to the review
     * screen.
     */
    private val viewModel by activityViewModels<EscalateMessageVM>()
    private val lazyValue = lazy {
        requireActivity().supportFragmentManager.findFragmentById(R.id.departmentEscalationContainer) as NavHostFragment
    }
    lateinit var adapter: Logger2
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EscalateMessageBinding.inflate(inflater, container, false)

        return checkNotNull(binding) { "_binding is required but was null" }.root
    }

    override fun onDestroyView() {
        // The binding is valid only between onCreateView and onDestroyView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(checkNotNull(binding) { "_binding is required but was null" }) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EscalateMessageFragment.viewModel
            this@EscalateMessageFragment.viewModel.messageState.observe(
                viewLifecycleOwner,
                EscalateMessageObserver(this@EscalateMessageFragment, 0),
            )


            // The activity observes this same LiveData too, so it also reacts to escalation state
            // while this view is gone.
            this@EscalateMessageFragment.viewModel.escalationState.observe(
                viewLifecycleOwner,
                EscalateMessageObserver(this@EscalateMessageFragment, 1),
            )
        }


    }
}

/*
 * Shows the individual escalation review from the activity-scoped EscalateMessageVM via data
 * binding, and starts the escalation from a debounced send-button click. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.melvedor.drarolio.ui.home.escalation.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import clicks.captureDebouncedClicks
import databinding.EscalateMessageBinding

class ReviewIndividualEscalationFragment : BaseFragment() {

  /**
   * Activity scope shares the builder, user and policies the message screen already loaded.
   */
  private val viewModel by activityViewModels<EscalateMessageVM>()
  private var binding: EscalateMessageBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = EscalateMessageBinding.inflate(inflater, container, false)
    return (binding ?: error("_binding is required but was null")).root
  }

  override fun onDestroyView() {
    // Clearing drops the destroyed view hierarchy while the fragment itself lives on.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding ?: error("_binding is required but was null")).run {
      // Bound LiveData follows the view's lifecycle, so updates stop once the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
      vm = viewModel
    }
    (binding ?: error("_binding is required but was null")).run {
      btnSendEscalation.captureDebouncedClicks {
        viewModel.startEscalation()
      }
    }
  }
}

package com.melvedor.drarolio.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.logoutEventsFlow
import com.melvedor.drarolio.ui.navigationEventsFlow
import databinding.FragmentUnavailableStatusSetDfBinding as ConversationBuilder
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import app.home.status.UnavailableStatusSetHiltBase
import app.home.status.UnavailableStatusSetListener
import util.singleClick

/**
 * Dialog shown about setting the unavailable status.
 *
 * It cannot be cancelled, so the user has to pick one of its two buttons.
 */
class UnavailableStatusSetDF : UnavailableStatusSetHiltBase() {

    // Navigation
    private val viewModel: MainViewModel by activityViewModels()

    // Binding
    private var _binding: ConversationBuilder? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that range throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host activity is not a HomeActivity.
        check(requireActivity() is HomeActivity) { "Can only be used inside of MainActivity!" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Custom style to create fullscreen dialog.
        setStyle(STYLE_NO_TITLE, R.style.CoreTheme_FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_unavailable_status_set_df, container, false)
        // Id of the view currently being looked up, reported if it is missing.
        var missingId = 2131362094
        // Each lookup runs only if the previous view was found, and missingId is advanced first,
        // so the error names the first view that is absent. Only the two buttons are kept in the
        // binding; the other three views are only checked for presence.
        val setLegacyButton = com.bumptech.glide.d.q(2131362094, view) as MaterialButton?
        if (setLegacyButton != null) {
            missingId = 2131362123
            val quitButton = com.bumptech.glide.d.q(2131362123, view) as MaterialButton?
            if (quitButton != null) {
                missingId = 2131362269
                if ((com.bumptech.glide.d.q(2131362269, view) as TextView?) != null) {
                    missingId = 2131362270
                    if ((com.bumptech.glide.d.q(2131362270, view) as TextView?) != null) {
                        missingId = 2131362507
                        if ((com.bumptech.glide.d.q(2131362507, view) as AppCompatImageView?) != null) {
                            // The layout's root has to be a ConstraintLayout; any other root
                            // throws ClassCastException here.
                            val root = view as ConstraintLayout
                            _binding = ConversationBuilder(root, setLegacyButton, quitButton)
                            return root
                        }
                    }
                }
            }
        }
        // Inflation never returns a view with a missing child; it fails with the resource name
        // instead.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view; later binding access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the user choose an option and not just dismiss the dialog.
        isCancelable = false

        // Quit button asks to confirm logging out (UnavailableStatusSetListener kind 1).
        (binding.quitButton as MaterialButton).singleClick(UnavailableStatusSetListener(this, 1))

        // Set legacy button sets the unavailable status with no end (UnavailableStatusSetListener kind 0).
        (binding.setLegacyButton as MaterialButton).singleClick(UnavailableStatusSetListener(this, 0))

        // Dismiss the dialog when either flow emits.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each flow gets its own coroutine because collect suspends, so a second sequential
            // collect would not start while the first is running.
            launch {
                // Null navigation events are skipped and do not dismiss the dialog.
                viewModel.navigationEventsFlow
                    .filterNot { it == null }
                    .collect {
                        dismiss()
                    }
            }
            launch {
                viewModel.logoutEventsFlow.collect {
                    dismiss()
                }
            }
        }
    }
}

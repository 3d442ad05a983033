/*
 * Shows a team's members in a full-screen dialog and lets the user activate a team code. The team
 * comes from the fragment arguments. A button opens an input dialog whose confirm handler calls
 * the view model. The fragment observes the view model's state, passes an activated code to the
 * host's listener and then closes itself. The host context must implement
 * TeamDistributionListListener; this is checked on attach, and the reference is dropped on detach.
 */
package com.melvedor.drarolio.ui.oncall.department.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import clicks.onClick
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.locating.models.Team
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TeamDistributionBinding
import decorations.DividerDecoration
import javax.inject.Inject
import department.adapters.HiltTeamDistributionListDialog
import department.adapters.TeamDistributionListListener
import listing.MemberListStyle
import logging.Logger as Logger2
import app.ui.recycler.UserListDelegate
import util.dpToPx
import viewbinding.BindingListener

@AndroidEntryPoint
class TeamDistributionListDF : HiltTeamDistributionListDialog() {

    @Inject
    lateinit var helper: Logger2

    /**
     * Scoped to this fragment, and public so that TeamCodeConfirmListener can reach it.
     */
    val viewModel: TeamDistributionListVM by viewModels()

    private var _binding: TeamDistributionBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Created together with the fragment, so it outlives each view; onDestroyView detaches it from
     * the list.
     */
    private val memberAdapter = UserListDelegate(MemberListStyle.DEFAULT, null, 1)

    val team: Team by lazy {
        // The "bundle_key_team" argument is required; a missing or null value throws on first access.
        requireArguments().getParcelable("bundle_key_team")!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time if the host does not implement the listener, instead of failing
        // later when a code is activated.
        if (context is TeamDistributionListListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement TeamDistributionListListener")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_MaterialComponents_DayNight_Dialog_FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TeamDistributionBinding.inflate(
            inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, because binding throws once it is null.
        binding.teamList.adapter = null
        _binding = null
        super.onDestroyView()
    }


    
    var listener: TeamDistributionListListener? = null
    
    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment keeps no reference to a detached host; the ?. call in the
        // observer then skips the callback.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            searchText = team.name
            viewModel = this@TeamDistributionListDF.viewModel
        }

        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        binding.appBar.toolbar.setNavigationOnClickListener { dismiss() }

        binding.teamList.apply {

            adapter = memberAdapter

            addItemDecoration(
                DividerDecoration(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider),
                    startMargin = context.dpToPx(72)
                )
            )
        }

        memberAdapter.submitList(team.members)

        // Each tap inflates a fresh input layout and dialog; the confirm handler gets this
        // fragment so it can read team and viewModel.
        binding.btnActivateCode.onClick {
            val inputBinding = BindingListener.inflate(layoutInflater)
            MaterialDialog(requireContext()).show {
                customView(view = inputBinding.root)
                positiveButton(click = TeamCodeConfirmListener(this@TeamDistributionListDF, inputBinding))
            }
        }

        // Only a state with a non-null activatedCode does anything here: the code goes to the host
        // and the dialog closes. Busy and error states have no effect in this observer.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.activatedCode?.let { code ->
                listener?.onTeamDistributionListUpdate(code)
                dismiss()
            }
        }
    }


}

/*
 * Shows the user's organizations in a dismissible sheet and switches to whichever one is tapped.
 * The view model is built from the "current org id" argument and bound to the layout, and its
 * organization list is collected into the adapter. A tap asks the activity-scoped MainViewModel to
 * switch organization, then closes the sheet. The binding exists only between onCreateView and
 * onDestroyView, so every view access must fall inside that window.
 */
package com.melvedor.drarolio.ui.home

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.e0_2
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.switchOrganizationById
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrganizationSwitcherBinding
import decoration.DividerDecoration
import app.di2.RepositoryHolder
import app.di2.organizationRepositoryHolder
import display.dpToPx
import javax.inject.Inject
import spans.spannify
import app.home.status.OrganizationAdapter
import app.home.status.OrganizationSwitcherHiltBase
import app.analytics.events.ScreenTrackable

@AndroidEntryPoint
class OrganizationListSwitcherBottomSheetDF : OrganizationSwitcherHiltBase(), ScreenTrackable {
    @Inject
    lateinit var session: RepositoryHolder

    override val screenName: String
        get() {
            return "DrarolioSwitchOrganizationView"
        }

    private var binding: OrganizationSwitcherBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the binding.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("_binding not initialized")

    private val switcherViewModel: OrganizationListSwitcherVM by assistedViewModels {
        // If the argument is absent, Int.MIN_VALUE is passed through as the id rather than failing
        // here.
        OrganizationListSwitcherVM(requireArguments().getInt("melvedor:bundle-key:current-org-id", Int.MIN_VALUE), session.organizationRepositoryHolder)
    }
    /**
     * Scoped to the host activity, so a switch request made here outlives this fragment's
     * dismissal.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()

    internal lateinit var organizationListAdapter: OrganizationAdapter

    internal val switchResultLauncher = registerForActivityResult(
        e0_2(5),
    ) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host is not a HomeActivity, before any activity-scoped view
        // model is touched.
        if (requireActivity() !is HomeActivity) {
            throw IllegalStateException("Can only be used inside of MainActivity")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrganizationSwitcherBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped so the RecyclerView releases its
        // reference to it along with the view.
        requireBinding.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The sheet never survives going to the background; reopening it starts fresh.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.also {
            // Needed so data-binding expressions can observe the view model's LiveData, such as
            // the loading flag, against the view lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = switcherViewModel
        }

        // Setup Adapter
        organizationListAdapter = OrganizationAdapter(onItemClick = ::switchAndDismiss)

        requireBinding.also {
            it.recyclerView.also { listView ->
                listView.adapter = organizationListAdapter
                listView.addItemDecoration(
                    DividerDecoration(
                        dividerDrawable = ContextCompat.getDrawable(requireContext(), 2131231464),
                        dividerSize = listView.context.dpToPx(72),
                        setColorToDrawable = false,
                    ),
                )
                // Keeps the list at least a quarter of the screen tall even when empty, e.g.
                // 2400px tall gives a 600px minimum.
                listView.minimumHeight = (requireContext().resources.displayMetrics.heightPixels * 0.25).toInt()
            }
        }

        requireBinding.itemBinding.messageText.also {
            it.text = getString(
                2132017722,
            ).spannify(
                spanText = "here",
                spanBold = true,
                ContextCompat.getColor(it.context, 2131100601),
                clickAction = {
                },
            )
            // Without this movement method the clickable span on "here" does not receive taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        // Runs only while the view is started; each emission replaces the adapter's whole list.
        collectWhenStarted(switcherViewModel.organizations, viewLifecycleOwner) { orgs: List<Organization> ->
            organizationListAdapter.submitList(orgs)
        }
    }

    /**
     * Dismisses right after requesting the switch, without waiting for the switch result.
     */
    private fun switchAndDismiss(organization: Organization) {
        mainViewModel.switchOrganizationById(organization.id)
        dismiss()
    }
}

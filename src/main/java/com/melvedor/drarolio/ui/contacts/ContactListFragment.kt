/*
 * Shows the contacts list and routes the user's actions on it. onCreateView inflates the binding.
 * onViewCreated then installs one action handler in the layout, sets up the indexed RecyclerView,
 * registers fragment-result listeners and menu providers, and starts collectors that feed
 * view-model flows into the adapter and the UI. The binding exists only between onCreateView and
 * onDestroyView, so any code that reads it must run inside that window. MainViewModel is shared
 * with the host activity, and its events update the pending-invite header and trigger refetches
 * here.
 */
package com.melvedor.drarolio.ui.contacts

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.e0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.address.handlers.CancelInvite
import app.address.handlers.ConfirmListener
import app.address.handlers.ResendInvite
import app.address.handlers.Select
import app.address.handlers.StateMarker
import app.address.handlers.ViewProfile
import app.contacts.ContactsAdapter
import app.contacts.listeners.ContactEventCollector
import app.contacts.listeners.ContactListFragmentHiltBase
import app.contacts.listeners.ContactListLazyProvider
import app.contacts.listeners.ContactListRefresher
import app.contacts.listeners.ContactPermissionResultHandler
import app.contacts.listeners.SearchMenuProvider
import app.databinding.ContactListBinding
import app.dispatch.Dispatcher
import app.extensions.showToast
import logging.Logger as Logger2
import app.time.DateTimeHolder
import app.util.CommonUtils
import app.analytics.events.ScreenTrackable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.utils.PermissionsManager
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ContactListFragment : ContactListFragmentHiltBase(), ScreenTrackable {

    /**
     * Fixed identifier this screen supplies for ScreenTrackable.
     */
    override val screenName = "DrarolioContactsListView"

    @Inject
    lateinit var viewModelFactory: DateTimeHolder

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var logger: Logger2

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws IllegalStateException with the message below.
     */
    private var _binding: ContactListBinding? = null
    val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewActionHandler: ConfirmListener

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment itself;
     * JvmName fixes the getter name seen from Java.
     */
    @get:JvmName("getContactListViewModel") internal val contactListViewModel: ContactListVM by viewModels()
    /**
     * Scoped to the activity, so it is the same instance the activity and its other fragments get.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * NONE skips locking because it is only read on the main thread. The cast throws
     * ClassCastException on first read if the provider returns another type. The instance outlives
     * each view and is reattached when the view is recreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ContactListLazyProvider(this, 0).invoke() as ContactsAdapter }
    private val typeface by lazy { ContactListLazyProvider(this, 1).invoke() as Typeface }

    /** The contacts list's adapter, as the fragment's collectors submit to it. */
    internal val contactsAdapter: ContactsAdapter get() = adapter

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    internal val activityResultLauncher = registerForActivityResult(
        e0_2(4),
        ContactPermissionResultHandler(this))

    /**
     * Resolved on first use in onViewCreated, when the fragment is attached.
     */
    private val menuHost by lazy(LazyThreadSafetyMode.NONE) { ContactListLazyProvider(this, 2).invoke() as MenuHost }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = ContactListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first to stop it referencing the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from ProfileActivity.
        mainViewModel.fetchActiveEscalations()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-binding observers follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = contactListViewModel

        // Single handler for every action the layout emits: type checks for actions that carry
        // data, equality for the StateMarker constants.
        viewActionHandler =
            ConfirmListener { action ->
                when (action) {
                    is ViewProfile -> {
                        requireActivity().run {
                            val intent = Intent(this, ProfileActivity::class.java).apply {
                                // The profile screen reads the recipient id from this extra key.
                                putExtra(
                                    "melvedor:intent-key:recipient-id",
                                    action.user.id
                                )
                            }
                            startActivity(intent)
                        }
                    }
                    StateMarker.first ->
                        InviteUserToOrganizationDF().show(
                            childFragmentManager,
                            InviteUserToOrganizationDF::class.java.simpleName
                        )

                    StateMarker.second -> {
                        permissionsManager.requestPermission(
                            requireActivity(),
                            Dispatcher(this, 21))
                    }

                    StateMarker.third -> {
                        MaterialDialog(requireContext()).show {
                            // Ties the dialog to the view lifecycle so it is dismissed when the
                            // view is destroyed.
                            lifecycleOwner(viewLifecycleOwner)
                            title(R.string.activation_header)
                            message(R.string.activation_message)
                            positiveButton(R.string.ok)
                        }
                    }

                    is ResendInvite -> contactListViewModel.resendInvitation(action.invite)

                    is Select -> logger.log("Selection not enabled for Contact list view")

                    is CancelInvite -> {
                        // A missing invite address or inner address falls back to an empty string,
                        // so the title still formats.
                        val address = action.invite.address?.address ?: ""
                        MaterialDialog(requireContext()).show {
                            lifecycleOwner(viewLifecycleOwner)
                            title(text = getString(R.string.do_you_want_to_cancel_invitation, address))
                            // The callback gets this specific invite, so confirming acts on the
                            // row that was tapped.
                            positiveButton(R.string.yes, click = CancelInvitationCallback(this@ContactListFragment, action.invite))
                            negativeButton(R.string.no)
                        }
                    }
                }
            }
        // Exposes the handler to the layout's bindings.
        binding.section = viewActionHandler

        requireContext().run context@{
            binding.recyclerView.run {
                setIndexBarTextColor(com.google.android.material.R.color.black)
                setIndexBarColor(com.google.android.material.R.color.m3_sys_color_dynamic_dark_on_secondary)
                setIndexBarStrokeVisibility(false)
                setIndexBarTransparentValue(0.4f)
                setIndexBarCornerRadius(CommonUtils.dpToPx(this@context, 4))
                setIndexbarMargin(0f)
                setTypeface(typeface)
                // Qualified so it assigns the fragment's lazy adapter, not the RecyclerView's own
                // adapter property in this scope.
                adapter = this@ContactListFragment.adapter
            }
        }

        binding.toolbar.menuProvider(ContactListRefresher(this))

        // Uses the fragment as lifecycle owner, so the listener lasts until the fragment is
        // destroyed; registering the same key again on a new view replaces the earlier listener.
        childFragmentManager.setFragmentResultListener(
            "hypecareapp:request-key:recipients",
            this,
            InvitationResultListener(this, 0)
        )

        childFragmentManager.setFragmentResultListener(
            "melvedor:request-key:action",
            this,
            ContactPermissionResultHandler(this)
        )

        // Menu items appear only while the view is at least STARTED and are removed when the view
        // is destroyed.
        menuHost.addMenuProvider(
            SearchMenuProvider(this, 0),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        // Each collector is restarted every time the view starts and cancelled when it stops, so
        // events emitted while stopped are not handled by these blocks.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                contactListViewModel.errorMessagesFlow.collect {
                    showToast(it)
                }
            }

            launch {
                contactListViewModel.snackbarFlow.collect(ContactEventCollector(this@ContactListFragment, 0))
            }

            launch {
                contactListViewModel.contacts.collect(ContactEventCollector(this@ContactListFragment, 1))
            }

            launch {
                contactListViewModel.filteredContacts.collect(ContactEventCollector(this@ContactListFragment, 2))
            }

            launch {
                mainViewModel.sharedEventsFlow
                    .onEach {
                        // Every shared event marks the header as having an escalation before the
                        // collector receives it.
                        contactListViewModel.setPendingInviteHeaderState2(hasEscalation = true)
                    }
                    .collect(ContactEventCollector(this@ContactListFragment, 3))
            }

            launch {
                contactListViewModel.invitationSentFlow.collect(ContactEventCollector(this@ContactListFragment, 4))
            }
        }

        // Collects from CREATED, unlike the block above, so status changes still refetch contacts
        // and pending invites while the view is stopped; collection ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.statusChangesFlow
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.CREATED
                ).collect {
                    contactListViewModel.fetchContacts()
                    contactListViewModel.fetchPendingInvites()
                }
        }
    }
}

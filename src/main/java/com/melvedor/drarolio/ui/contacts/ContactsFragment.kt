/*
 * Shows two paged contact lists in a bottom sheet: the full list in contactsList and a filtered
 * list in favoritesList. Each list is fed from a ContactsFragmentVM paging flow. The view binding
 * exists only from onCreateView to onDestroyView, and onViewCreated wires adapters, menu, result
 * listeners and collectors in between. Permission, activity and fragment results go straight to
 * the view model. While the view is started, coroutines turn the view model's event flows into UI
 * work such as messages, the profile screen, dialogs and the empty-search text.
 */
package com.melvedor.drarolio.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.utils.PermissionsManager
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.contacts.ContactsPagingAdapter
import contactlist.BaseBottomSheetFragment
import app.contacts.listeners.ContactsStateCallback
import app.contacts.listeners.SearchMenuProvider
import app.contacts.listeners.SearchViewAttachListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContactsBinding
import app.dialog.MaterialDialogStyle
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.base.MultiViewAdapter
import app.dispatch.Dispatcher
import logging.Logger
import messages.showMessage
import app.analytics.events.ScreenTrackable
import uiutils.setFragmentResultListener
import uiutils.toClickableLink
import visitors.Visitor

@AndroidEntryPoint
class ContactsFragment : BaseBottomSheetFragment(), ScreenTrackable {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws IllegalStateException with the message below.
     */
    private var _binding: ContactsBinding? = null
    internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }
    /**
     * NONE skips locking, so the first read must not race another thread; requireActivity throws
     * if the fragment is not attached at that moment.
     */
    private val menuHost: MenuHost by lazy(LazyThreadSafetyMode.NONE) { requireActivity() }
    /**
     * Scoped to this fragment, while mainViewModel is shared with the hosting activity.
     */
    private val contactsViewModel: ContactsFragmentVM by viewModels()
    private val model: ContactsFragmentVM get() = contactsViewModel
    /** The screen's view model, as its listeners and result callbacks read it. */
    internal val viewModel: ContactsFragmentVM get() = contactsViewModel
    internal val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires; the granted Boolean goes to
     * onLineRequestResult.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { model.onLineRequestResult(it) }
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { model.onActivityResultResult(it) }
    /**
     * One instance is kept so onDestroyView removes the same object that was attached.
     */
    val attachListener = SearchViewAttachListener(this)
    /**
     * Assigned in onViewCreated; touching either adapter earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var contactsAdapter: ContactsPagingAdapter
    /**
     * Despite its name, this adapter is attached to favoritesList.
     */
    internal lateinit var searchAdapter: ContactsPagingAdapter
    /**
     * Not assigned in this class, which is why onDestroyView checks isInitialized before using it.
     */
    lateinit var searchView: SearchView

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var visitor: Visitor

    @Inject
    lateinit var permissionsManager: PermissionsManager

    override val screenName: String get() = "DrarolioContactsListView"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = ContactsBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToParent = */ false
        )
        return binding.root
    }

    override fun onDestroyView() {
        if (::searchView.isInitialized) {
            searchView.removeOnAttachStateChangeListener(attachListener)
        }
        // The adapters are fields that outlive the view, so they are detached first to stop them
        // holding the destroyed RecyclerViews.
        binding.contactsList.adapter = null
        binding.favoritesList.adapter = null
        // From here binding throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Using the view's lifecycle means data-binding observers stop with the view, not with
            // the fragment.
            lifecycleOwner = viewLifecycleOwner
            contactsViewModel = model
            // Each new view starts without the error state.
            emptyStateBinding.error = false
        }
        // Bound to viewLifecycleOwner at STARTED, so the search menu is added on start and removed
        // when the view stops or is destroyed.
        menuHost.addMenuProvider(
            SearchMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        with(binding.contactsList) {
            layoutManager = LinearLayoutManager(requireContext())
            contactsAdapter = ContactsPagingAdapter(visitor, ContactSelectionOptions.NONE, model)
            // withLoadStateHeaderAndFooter wraps the paging adapter in a ConcatAdapter; both retry
            // rows call retry on the same adapter.
            adapter = contactsAdapter.withLoadStateHeaderAndFooter(
                header = MultiViewAdapter(contactsAdapter::retry),
                footer = MultiViewAdapter(contactsAdapter::retry)
            )
        }
        with(binding.favoritesList) {
            layoutManager = LinearLayoutManager(requireContext())
            searchAdapter = ContactsPagingAdapter(visitor, ContactSelectionOptions.NONE, model)
            adapter = searchAdapter.withLoadStateHeaderAndFooter(
                header = MultiViewAdapter(searchAdapter::retry),
                footer = MultiViewAdapter(searchAdapter::retry)
            )
        }
        // Each change in load state goes first to the view model and then to a
        // ContactsStateCallback, built with 0 for the contacts list and 1 for the search list.
        contactsAdapter.addLoadStateListener { model.onLoadStateChanged(it); ContactsStateCallback(this, 0)(it) }
        searchAdapter.addLoadStateListener { model.onSearchLoadStateChanged(it); ContactsStateCallback(this, 1)(it) }
        // Needed so the clickable span built in the empty-search branch reacts to taps.
        binding.firstBinding.descriptionView.movementMethod = LinkMovementMethod.getInstance()
        setFragmentResultListener(
            "melvedor-request-key:bottom-sheet-state"
        ) { key, bundle -> model.onBottomSheetDialogStateChanged(key, bundle) }
        setFragmentResultListener(
            "melvedor:request-key:filtered-sites"
        ) { key, bundle -> model.onSitesFilterRequestResult(key, bundle) }
        // Results come through childFragmentManager, the same manager the invite dialog below is
        // shown on; they are delivered only while this fragment is started.
        childFragmentManager.setFragmentResultListener(
            "hypecareapp:request-key:recipients",
            this
        ) { key, bundle -> model.onInvitationRecipientsResult(key, bundle) }
        childFragmentManager.setFragmentResultListener(
            "melvedor:request-key:action",
            this
        ) { key, bundle -> model.onActionResult(key, bundle) }
        // Each collector runs in its own launch, so a flow that never completes does not hold up
        // the others.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                model.messageEventsFlow.onEach { showMessage(it) }.collect()
            }
            launch {
                model.snackbarEventsFlow.onEach { showMessage(it) }.collect()
            }
            launch {
                model.pendingInvites.collect { model.onPendingInvitesChanged(it) }
            }
            launch {
                // collectLatest cancels a submitData still suspended on older PagingData once
                // newer data arrives.
                model.contacts.collectLatest { contactsAdapter.submitData(it) }
            }
            launch {
                model.filteredContacts.collectLatest { searchAdapter.submitData(it) }
            }
            launch {
                // The emitted value is ignored; any status change only triggers
                // onUserSettingChanged.
                mainViewModel.statusChangesFlow.collect {
                    model.onUserSettingChanged()
                }
            }
            launch {
                // Every selected recipient opens ProfileActivity with its id in the intent extras.
                model.selectedUser.onEach { recipient ->
                    val activity = requireActivity()
                    val intent = Intent(activity, ProfileActivity::class.java)
                    intent.putExtra("melvedor:intent-key:recipient-id", recipient.id)
                    activity.startActivity(intent, null)
                }.collect()
            }
            launch {
                model.inviteDialogEvents.onEach {
                    InviteUserToOrganizationDF().show(
                        /* manager = */ childFragmentManager,
                        /* tag = */ InviteUserToOrganizationDF::class.java.simpleName
                    )
                }.collect()
            }
            launch {
                model.permissionRequests.onEach {
                    // The emitted value is not read; every emission starts another permission
                    // request.
                    permissionsManager.requestPermission(requireActivity(), Dispatcher(this@ContactsFragment, 20))
                }.collect()
            }
            launch {
                model.organizationState.onEach {
                    // Each emission shows a new error dialog; lifecycleOwner dismisses it when the
                    // view is destroyed.
                    MaterialDialog(requireContext(), MaterialDialogStyle).show {
                        lifecycleOwner(viewLifecycleOwner)
                        title(R.string.error)
                        message(R.string.DrarolioContactsListViewDeactivatedOrganizationAlertText)
                        positiveButton(R.string.ok)
                    }
                }.collect()
            }
            launch {
                model.loadingState.collect { model.setLoading(it) }
            }
            launch {
                // onEach runs before collect for each event, so the pending-invite header is set
                // to true before onSharedEvent handles that same event.
                mainViewModel.sharedEventsFlow.onEach {
                    model.setPendingInviteHeaderState3(true)
                }.collect { model.onSharedEvent(it) }
            }
            launch {
                // combine emits only after both flows have emitted, then on every change. (true,
                // false) builds the clickable no-users text, (true, true) sets the plain no-users
                // text, and (false, either) leaves the description unchanged.
                combine(
                    model.searchResultsEmpty,
                    model.searchError,
                ) { empty, error ->
                    if (empty && !error) {
                        // The link text and its color come from resources on every emission, so
                        // they follow the current configuration.
                        val color = ContextCompat.getColor(requireContext(), R.color.textDecorationColor)
                        val link = getString(R.string.ContactsListViewEmptySearchNoUsersFound)
                        val text = getString(R.string.ContactsListViewiEmptySearchNoUsersFoundHyperlink)
                        val description = text.toClickableLink(
                            link = link,
                            clickable = false,
                            color = color,
                            onClick = { model.onDescriptionClicked() }
                        )
                        binding.firstBinding.description = description
                    } else if (empty) {
                        binding.firstBinding.description = getString(R.string.ContactsListViewiEmptySearchNoUsers)
                    }
                }.collect()
            }
        }
    }
}

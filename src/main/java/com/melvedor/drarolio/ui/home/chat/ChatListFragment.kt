/*
 * Shows the home chat list as three paged sections (stat, urgent and regular) joined in one
 * RecyclerView, with a footer fed the regular section's append state. onCreateView inflates the
 * binding and onViewCreated builds the adapters, turns their load states into three emptiness
 * flows, and starts the lifecycle-bound collectors, the menu provider and a process-lifecycle
 * refresh callback; onDestroyView undoes all of this and clears the binding. Activity results, the
 * view model's refresh event, the error panel and the process callback all go through
 * refreshChatList, which reloads the three adapters together. A non-null announcement from the
 * main view model inflates an expandable banner above the list.
 */
package com.melvedor.drarolio.ui.home.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.utils.extensions.repeatWhenCreated
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import com.melvedor.drarolio.utils.extensions.observe
import chat.list.ChatListAdapter
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.ScreenTrackable
import avatar.AvatarState
import app.chatlist.ChatListActionCallback
import app.chatlist.ChatListHiltFragment
import app.chatlist.ChatListMenuProvider
import app.util.ClickUtils
import app.ui.base.LifecycleCallbacks
import app.ui.base.MultiViewAdapter
import conversation.ConversationNavigator
import dagger.hilt.android.AndroidEntryPoint
import department.adapters.FunctionObserver
import app.databinding.ChatListBinding
import databinding.ViewAnnouncementBannerBinding
import app.featureflags.FeatureFlags
import logging.Logger as Logger2
import androidx.appcompat.view.ActionMode
import app.model.SimpleText
import text.asString
import users.region.RegionDetector
import app.util.CommonUtils
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

@Suppress("MaxLineLength")
@AndroidEntryPoint
open class ChatListFragment : ChatListHiltFragment(), ScreenTrackable {
    override val screenName: String
        get() = "DrarolioChatListView"

    /**
     * Any action mode held here is finished in onStop, so a selection mode does not stay open
     * behind a stopped screen.
     */
    var stopCallback: ActionMode? = null
    /**
     * Assigned in onViewCreated from createMenuCallback, so subclasses can supply their own
     * callback or null.
     */
    var menuCallback: ActionMode.Callback? = null

    /**
     * These three adapters are created in onViewCreated; refreshChatList and anything else that
     * reads them before then throws UninitializedPropertyAccessException.
     */
    lateinit var statListAdapter: ChatListAdapter
    lateinit var urgentListAdapter: ChatListAdapter
    lateinit var chatListAdapter: ChatListAdapter
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var typeFactory: ConversationNavigator

    @Inject
    lateinit var appConfig: AnalyticsEventLogger

    @Inject
    lateinit var ffs: FeatureFlags

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var locale: Locale

    /** The region detector and analytics logger the Hilt base (ChatListHiltFragment) injects besides the fields above. */
    @Inject
    lateinit var regionDetector: RegionDetector

    @Inject
    lateinit var userRepository: AnalyticsEventLogger

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ChatListBinding? = null

    private var processLifecycleCallback: LifecycleCallbacks? = null

    private var bannerListener: AnnouncementBannerListener? = null

    /**
     * Throws outside the view's lifetime, so callbacks that can outlive the view must be removed
     * in onDestroyView before _binding is cleared.
     */
    val binding: ChatListBinding
        get() = _binding ?: throw IllegalStateException("_binding is not initialized")

    /**
     * Set on the first onResume and never set back to false in this class.
     */
    var hasResumed = false

    val chatListViewModel by viewModels<ChatListVM>()
    internal val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Launchers must be registered while the fragment is being constructed. Any return refreshes
     * all three lists; the new-chat picker's selected contacts start a conversation with them (as
     * ChatListResultCallback 2).
     */
    val newChatLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshChatList()
            val data = it.data
            // A cancelled result or a missing extra still refreshes the lists first; a missing
            // contacts extra passes an empty list to addContacts.
            if (it.resultCode == Activity.RESULT_OK && data != null)
                mainVM.addContacts(data.getStringArrayListExtra("melvedor:intent-result-key:selected-contacts") ?: emptyList(), this)
        }

    open val chatResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshChatList()
        }

    val bannerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshChatList()
        }

    /**
     * These start false, so conversationListEmpty stays false until every section has finished a
     * refresh with zero items.
     */
    val statListEmpty = MutableStateFlow(false)
    val urgentListEmpty = MutableStateFlow(false)
    val chatListEmpty = MutableStateFlow(false)

    // True only when the stat, urgent and regular sections are all empty
    val conversationListEmpty: Flow<Boolean> = combine(
        combine(statListEmpty, urgentListEmpty) { stat, urgent -> stat && urgent },
        chatListEmpty
    ) { statAndUrgent, chat -> statAndUrgent && chat }

    val statListLoaded = AtomicBoolean(false)
    val urgentListLoaded = AtomicBoolean(false)
    val chatListLoaded = AtomicBoolean(false)

    /**
     * Unsynchronized lazy: the first read must happen on the main thread while the fragment is
     * attached, because the initializer calls requireActivity.
     */
    internal val menuHostLazy: Lazy<MenuHost> = lazy(LazyThreadSafetyMode.NONE) {
        requireActivity()
    }

    /**
     * Held by the fragment rather than the view, so the banner's expanded flag survives view
     * recreation; it starts collapsed with empty text.
     */
    val bannerState = ExpandableSectionHeader(
        SimpleText(""),
        initialExpanded = false
    )

    val mainVM: MainViewModel
        get() = mainViewModel

    open val chatListVM: ChatListVM
        get() = chatListViewModel

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here because the fragment manager adds the returned view
        // itself.
        _binding = ChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView drop its adapters when the view is
        // destroyed; this must run while binding is still readable.
        binding.chatList.adapter = null
        // The process lifecycle outlives this view, so without removal its callback would keep
        // refreshing adapters after the view is gone.
        processLifecycleCallback?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        processLifecycleCallback = null
        // bannerState lives on with the fragment, so a listener left on it would keep the old
        // banner binding.
        bannerListener?.let { bannerState.listeners -= it }
        bannerListener = null
        _binding = null
        super.onDestroyView()
    }

    final override fun onResume() {
        super.onResume()
        hasResumed = true
    }

    final override fun onStart() {
        super.onStart()
        // Runs on every start, so escalations are fetched again each time the screen becomes
        // visible.
        mainVM.fetchActiveEscalations()
    }

    final override fun onStop() {
        stopCallback?.finish()
        super.onStop()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets the layout's data-binding expressions observe LiveData only
        // while the view is alive.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = chatListVM
            this.mainVM = this@ChatListFragment.mainVM
            fragment = this@ChatListFragment.activity
        }

        // The three section adapters share the same view model, selection and navigator, so one
        // selection spans all sections.
        statListAdapter = ChatListAdapter(
            viewLifecycleOwner,
            chatListVM,
            chatListVM.selection,
            typeFactory
        )
        urgentListAdapter = ChatListAdapter(
            viewLifecycleOwner,
            chatListVM,
            chatListVM.selection,
            typeFactory
        )
        chatListAdapter =
            ChatListAdapter(viewLifecycleOwner, chatListVM, chatListVM.selection, typeFactory)

        // The footer is given the regular adapter's retry, so a retry there reloads only the
        // regular section.
        val multiViewAdapter = MultiViewAdapter(chatListAdapter::retry)

        // Emptiness is true only for a finished refresh with no items: a refresh that is still
        // loading or has failed sets false, and NotLoading with 0 items sets true.
        chatListAdapter.addLoadStateListener { state ->
            multiViewAdapter.loadState = state.append
            chatListEmpty.value =
                state.refresh is LoadState.NotLoading && chatListAdapter.itemCount == 0
        }
        statListAdapter.addLoadStateListener { state ->
            statListEmpty.value =
                state.refresh is LoadState.NotLoading && statListAdapter.itemCount == 0
        }
        urgentListAdapter.addLoadStateListener { state ->
            urgentListEmpty.value =
                state.refresh is LoadState.NotLoading && urgentListAdapter.itemCount == 0
        }

        binding.apply {
            layoutManager = LinearLayoutManager(requireContext())
            chatList.layoutManager = layoutManager
            // Section order on screen follows argument order: stat, urgent, regular, then the
            // footer.
            chatList.adapter = ConcatAdapter(
                statListAdapter,
                urgentListAdapter,
                chatListAdapter,
                multiViewAdapter
            )
        }

        // The empty state follows the three sections; rows inserted at the top scroll the list back to them.
        viewLifecycleOwner.repeatWhenStartedDefault { setupRv(this@ChatListFragment) }
        viewLifecycleOwner.repeatWhenStartedDefault {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest stream feeds the regular adapter.
            chatListVM.chats.collectLatest {
                chatListAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.repeatWhenStartedDefault { ObserveStatListCollector(this@ChatListFragment).run() }
        viewLifecycleOwner.repeatWhenStartedDefault { ObserveUrgentListCollector(this@ChatListFragment).run() }
        viewLifecycleOwner.repeatWhenStartedDefault { collectOpenChat() }
        // Each completed organization switch reloads the lists for the new organization.
        viewLifecycleOwner.repeatWhenStartedDefault { mainViewModel.organizationId.collect { refreshOnOrganizationChange(it) } }

        // The menu shows only while the view is at least STARTED and is removed with the view
        // lifecycle.
        menuHostLazy.value.addMenuProvider(
            ChatListMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        menuCallback = createMenuCallback()

        chatListVM.let { it.initializer.initRecyclerView(it) }

        ClickUtils.setOnClickListener(binding.fabNewMessage, callback = ChatListActionCallback(this, 0))

        // Each time the process lifecycle reaches started, all three lists reload; the callback is
        // kept so onDestroyView can remove it.
        val lifecycleCallback = LifecycleCallbacks(whenStarted = {
            refreshChatList()
        })

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleCallback)
        processLifecycleCallback = lifecycleCallback

        observeVM()
    }

    /**
     * Called at the end of onViewCreated, after the adapters exist, because several of these
     * observers call refreshChatList.
     */
    open fun observeVM() {
        viewLifecycleOwner.repeatWhenStartedDefault {
            chatListVM.avatarState.collectLatest { state ->
                renderAvatarState(state)
            }
        }

        // Entering selection starts the selection mode (its action bar); leaving it drops the mode.
        chatListVM.selection.observe(viewLifecycleOwner, FunctionObserver(1, ChatListActionCallback(this, 5)))

        chatListVM.refreshEvent.observe(viewLifecycleOwner) {
            refreshChatList()
        }

        // Uses repeatWhenCreated rather than the started variant used by the other collectors
        // before forwarding the combined emptiness to the view model.
        viewLifecycleOwner.repeatWhenCreated {
            conversationListEmpty.collect { isEmpty ->
                chatListVM.onConversationListEmpty(isEmpty)
            }
        }

        viewLifecycleOwner.repeatWhenStartedDefault {
            // A null announcement does nothing here; a non-null one inflates and configures the
            // banner only on its first call for this view.
            mainVM.announcement.collect { announcement ->
                if (announcement != null) {
                    setupAnnouncementBanner()
                }
            }
        }
    }

    open fun createMenuCallback(): ActionMode.Callback? {
        val listener = ChatMenuCallback(this, 1)
        return listener
    }

    /**
     * Opened with startActivity rather than chatResultLauncher, so returning from this chat does
     * not trigger a refresh.
     */
    open fun openChat(chat: Chat) {
        startActivity(
            Intent(
                requireContext(),
                MessageActivity::class.java
            ).also {
                it.putExtra("melvedor:intent-extra:chat-id", chat.id)
                it.putExtra("melvedor:intent-extra:chat-type", chat.type)
            }
        )
    }

    /**
     * Reloads every section at once so the empty flags and the concatenated list update together.
     */
    fun refreshChatList() {
        Logger2.e(logger, "Refreshing chat list...")
        statListAdapter.refresh()
        urgentListAdapter.refresh()
        chatListAdapter.refresh()
    }

    private fun renderAvatarState(state: AvatarState) {
        // Error shows the action panel, where the primary text retries the refresh and the
        // secondary text runs its action; Empty hides the panel.
        when (state) {
            is AvatarState.Error -> binding.apply {
                actions.root.visibility = View.VISIBLE
                actions.primaryText.text = state.title.asString(resources)
                actions.secondaryText.text = state.subtitle.asString(resources)
                actions.secondaryText.setOnClickListener {
                    // When the subtitle has no click action, tapping it does nothing.
                    state.subtitle.onClickAction?.let {
                        this@ChatListFragment.mainVM.processAction(it)
                    }
                }
                actions.primaryText.setOnClickListener {
                    refreshChatList()
                }
            }
            is AvatarState.Empty -> binding.apply {
                actions.root.visibility = View.GONE
            }
        }
    }

    /**
     * The stub is inflated once per view; later calls only return the existing binding, and only
     * the call that inflates it configures the banner.
     */
    fun setupAnnouncementBanner(): ViewAnnouncementBannerBinding {
        val context = requireContext()
        val irc = binding.listHeader
        var hasBeenInflated = false
        val bannerBinding = if (!irc.isInflated) {
            hasBeenInflated = true
            irc.viewStub?.inflate()
            irc.binding as ViewAnnouncementBannerBinding
        } else {
            irc.binding as ViewAnnouncementBannerBinding
        }
        if (hasBeenInflated) {
            // Converts 8 dp and 16 dp to pixels for the label's vertical padding and the banner's
            // horizontal padding.
            val smallPadding = CommonUtils.dpToPx(context, 8)
            val largePadding = CommonUtils.dpToPx(context, 16)

            bannerBinding.lifecycleOwner = viewLifecycleOwner
            bannerBinding.titleView.movementMethod = LinkMovementMethod.getInstance()
            bannerBinding.item = bannerState

            bannerBinding.root.apply {
                // Replaces only start and end padding with 16 dp and keeps the layout's top and
                // bottom padding.
                setPaddingRelative(
                    largePadding,
                    paddingTop,
                    largePadding,
                    paddingBottom
                )
            }
            bannerBinding.headerContent.apply {
                root.apply {
                    // The header root is made inert so taps are handled by the click listener on
                    // bannerBinding.root.
                    background = null
                    isClickable = false
                    isFocusable = false
                }
                label.apply {
                    setPaddingRelative(
                        paddingStart,
                        smallPadding,
                        paddingEnd,
                        smallPadding
                    )
                }
                // If bannerState is already expanded, for example from an earlier view, the label
                // shows its full text with unlimited lines and no ellipsis.
                if (bannerState.expanded) {
                    label.maxLines = Integer.MAX_VALUE
                    label.ellipsize = null
                }
            }
            // This block runs once per inflated banner, and the listener is removed again in
            // onDestroyView, so this `+=` never stacks duplicate listeners on bannerState.
            val listener = AnnouncementBannerListener(this, bannerBinding)
            bannerListener = listener
            bannerState.listeners += listener
            // Each tap flips bannerState.expanded, the same state the banner listener registered
            // above is attached to.
            ClickUtils.setOnClickListener(bannerBinding.root, callback = {
                bannerState.expanded = !bannerState.expanded
            })
        }
        return bannerBinding
    }
}

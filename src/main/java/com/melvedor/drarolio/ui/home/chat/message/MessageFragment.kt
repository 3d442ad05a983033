/*
 * Shows one chat's messages with a compose toolbar, attachments, camera capture, a status banner
 * and escalation dialogs. onCreate hands the chat id and type, read lazily from the arguments, to
 * the fragment view model; onCreateView inflates the binding; onViewCreated then wires the list,
 * adapter, swipe helper, shared extras, fragment results, click handlers and LiveData and flow
 * observers. The binding and list layout manager exist only between onCreateView and
 * onDestroyView. onStop and onDestroyView save the list position into the view model so it
 * outlives the view. openCamera stores the capture target in cameraImageUri before launching the
 * camera.
 */
package com.melvedor.drarolio.ui.home.chat.message

import recyclerAdapters.MessageListAdapter
import app.analytics.events.ScreenTrackable
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.e0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.hilt.fragment2.UiCallback
import app.chatlist.RetryActionAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.utils.extensions.repeatWhenCreated
import com.melvedor.drarolio.utils.extensions.repeatWhenStarted
import com.stfalcon.imageviewer.StfalconImageViewer
import app.databinding.ChatMessageBinding
import databinding.ViewBusyUnavailableBannerBinding
import app.login.auth.AuthBridge
import app.dialog.MaterialDialogStyle
import app.model.ExecutorHolder
import app.featureflags.FeatureFlags
import app.transport.runtime.DispatchAdapter
import department.adapters.FunctionObserver
import logging.Logger as Logger2
import app.util.AltContactDialogAction
import app.util.ChoiceOptions
import messaging.FragmentLazyInitializer
import app.util.HiltFragment
import app.util.ListLayoutManager
import app.util.MediaPickResultCallback
import app.util.MessageActionHandler
import app.util.SelectionResultHandler
import app.util.StateCollector
import app.util.SwipeCallback
import observers.ObserverWrapper
import app.flow2.ProfileActionHandler
import app.chat.member.UserProfile
import app.ui.widget.ScreenNameProvider
import app.scroll.ScrollListener
import app.settings.status.DialogActionClickHandler
import app.settings.status.DialogDismissClickHandler
import app.ui.base.DialogManager
import app.ui.base.LifecycleCallbacks
import app.ui.base.MultiViewAdapter
import app.api.errors.DateFormatter
import app.api.errors.MediaHelper
import app.api.errors.SpannableUtils
import app.support3.cameraCacheDir
import utils.TimeUtils
import app.chat.holders.MessageViewHolderFactory
import app.message.adapters.MediaItemDelegate
import app.util.ClickUtils
import util.CursorUtil
import java.io.File
import java.time.format.DateTimeFormatter

class MessageFragment constructor(
    internal val appExecutors: ExecutorHolder,
    internal val alertDialogHelper: DialogManager,
    private val typeFactory: MessageViewHolderFactory,
    internal val logger: Logger2,
    private val ffs: FeatureFlags,
) : HiltFragment(), ScreenTrackable, ScreenNameProvider {

    /**
     * Fixed value returned through ScreenNameProvider, the same for every chat.
     */
    override val screenName = "DrarolioChatView"

    /**
     * Set in onResume and never set back to false in this class, so it stays true once the
     * fragment has resumed.
     */
    var hasResumed = false

    /**
     * Scoped to the host activity, so the same instance is shared with anything else in that
     * activity that asks for it.
     */
    internal val activityViewModel: MessageActivityVM by activityViewModels()

    private var _binding: ChatMessageBinding? = null
    /**
     * Throws IllegalStateException with this message when read before onCreateView or after
     * onDestroyView, because _binding is null at those times.
     */
    internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Assigned in onViewCreated; onStop and onDestroyView read it, so reaching either before a
     * view was created throws UninitializedPropertyAccessException.
     */
    lateinit var listLayoutManager: ListLayoutManager

    lateinit var messageListAdapter: MessageListAdapter

    var cameraImageUri: Uri? = null

    /**
     * Scoped to this fragment, so its state, including the saved layout state and draft handling,
     * survives view recreation.
     */
    val viewModel: MessageFragmentVM by viewModels()

    /**
     * Each lazy value is computed once on first access by FragmentLazyInitializer with its own
     * index. NONE skips locking, so these are only read on the main thread.
     */
    private val initialArgument: Bundle by lazy(LazyThreadSafetyMode.NONE, FragmentLazyInitializer(this, 1))

    internal val chatId: String by lazy(LazyThreadSafetyMode.NONE, FragmentLazyInitializer(this, 2))

    internal val chatType: ChatType by lazy(LazyThreadSafetyMode.NONE, FragmentLazyInitializer(this, 3))

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, which is why
     * every launcher is a property initializer. The four callbacks share one class and differ only
     * by their index, 0 to 3.
     */
    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture(),
            MediaPickResultCallback(this, 0))

    internal val pickMediaLauncher =
        registerForActivityResult(e0_2(8),
            MediaPickResultCallback(this, 1))

    /**
     * The RequestPermission contract hands its callback a Boolean telling whether the permission
     * was granted.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MediaPickResultCallback(
            this,
            2))

    internal val filePickerLauncher =
        registerForActivityResult(e0_2(1), MediaPickResultCallback(this,
            3))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading chatId and chatType here triggers their lazy initialization, so the view model
        // has both before any view code runs.
        super.onCreate(savedInstanceState)
        // Pass the chat id and type to the view model
        viewModel.chatId = chatId
        viewModel.chatType = chatType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = ChatMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Every step that reads binding must run before _binding is cleared, since the getter
        // throws afterward. Clearing the adapter detaches it from the RecyclerView, so the adapter
        // does not keep the destroyed views.
        viewModel.layoutManagerState = listLayoutManager.onSaveInstanceState()
        binding.recyclerView.adapter = null
        binding.recyclerView.removeOnScrollListener(scrollListener)
        // Pairs with addObserver in onViewCreated; without it the process-wide lifecycle would
        // keep calling into a fragment that has no view.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Back on the conversation from another screen (a template message's details, where a response
     * may have been sent), the list reloads as when the app comes back.
     */
    override fun onStart() {
        super.onStart()
        lifecycleObserver.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        hasResumed = true
    }

    override fun onStop() {
        super.onStop()
        // Keep the list scroll position
        viewModel.layoutManagerState = listLayoutManager.onSaveInstanceState()
        // Saves the current input as a draft for this chat each time the fragment stops;
        // onViewCreated loads it back when no shared text arrives.
        viewModel.addMessageDraft(chatId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The layout's bound LiveData updates only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            setFragmentViewModel(viewModel)
            setActivityViewModel(activityViewModel)

            listLayoutManager = ListLayoutManager(requireContext()).apply {
                recyclerView.layoutManager = this
                recyclerView.setHasFixedSize(false)
                // With no item animator, inserts and changes in the list appear without the
                // default animations.
                recyclerView.itemAnimator = null
            }

            // The third argument is the negation of a feature flag, so enabling that flag passes
            // false.
            messageListAdapter = MessageListAdapter(
                typeFactory,
                viewModel,
                !ffs.isEnabled("and-2025-02-13-hide-default-priority-icons-for-replies"),
            )
            recyclerView.adapter =
                messageListAdapter.j(MultiViewAdapter(RetryActionAdapter(messageListAdapter, 1)))
            recyclerView.addOnScrollListener(scrollListener)

            // Swipe gestures on list rows are handled by SwipeCallback, which is built around the
            // same adapter.
            ItemTouchHelper(SwipeCallback(messageListAdapter)).apply {
                attachToRecyclerView(binding.recyclerView)
            }

            messageListAdapter.addLoadStateListener(MessageActionHandler(this@MessageFragment, 4)::invoke)
        }

        // A missing text key yields an empty string. The uri list drops null entries and uris that
        // MediaHelper.fromUri cannot turn into media, and a missing list becomes empty. For
        // example, a share carrying only an image gives empty text, so the image is added and the
        // saved draft is loaded.
        requireArguments().getString("melvedor:bundle-key:share-extra-text", "")
            .also { shareText ->
                val medias = requireArguments()
                    .getParcelableArrayList<Uri>("melvedor:bundle-key:share-extra-uris")
                    ?.mapNotNull { it?.let {
                            MediaHelper.fromUri(requireContext(), it)
                        } }
                    ?: emptyList()

                logger.log("SharedMedia: $medias")

                // The shared extras are applied once; a recreated view must not add them again.
                requireArguments().remove("melvedor:bundle-key:share-extra-text")
                requireArguments().remove("melvedor:bundle-key:share-extra-uris")

                // Shared media is added whether or not there is shared text. With none (a recreated
                // view), the attachments are left as they are, since adding none clears them.
                if (medias.isNotEmpty()) viewModel.addSharedMedia(medias)

                // Shared text takes precedence over a saved draft; the draft is loaded only when
                // the text is blank or empty.
                if (!shareText.isBlank()) {
                    viewModel.setSharedText(shareText)
                } else {
                    viewModel.loadMessageDraftIfExist(chatId)
                }
            }

        binding.toolbarBinding.messageInput.setMediaListener(this)

        // Results posted under these request keys by other screens are delivered to this fragment.
        // The two ChoiceOptions handlers share a class and differ by index 0 and 1.
        DateFormatter.setResultListener(this, "melvedor:request-key:escalation-state",
            EscalationStateObserver(this))

        ChoiceOptions.setResultHandler(this, "melvedor:request-key:selected-priority",
            SelectionResultHandler(this, 0))

        ChoiceOptions.setResultHandler(this, "melvedor:request-key:selected-attachment-option",
            SelectionResultHandler(this, 1))

        // Each toolbar button and the scroll-to-bottom button gets its own MessageActionHandler
        // index, 5 to 9; indexes 4, 10, 11 and 12 are used for the load state, the observers and
        // the lifecycle callbacks.
        ClickUtils.setOnClick(binding.toolbarBinding.btnPriority, MessageActionHandler(this, 5))
        ClickUtils.setOnClick(binding.toolbarBinding.btnCamera, MessageActionHandler(this, 6))
        ClickUtils.setOnClick(binding.toolbarBinding.btnAttach, MessageActionHandler(this, 7))
        ClickUtils.setOnClick(binding.toolbarBinding.btnSend, MessageActionHandler(this, 8))
        ClickUtils.setOnClick(binding.fabScrollToBottom, MessageActionHandler(this, 9))

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not receive updates twice.
        activityViewModel
            .chatMediatorLiveData
            .observe(viewLifecycleOwner, ObserverWrapper(3, MessageActionHandler(this, 10)))

        viewModel.stateLiveData.observe(viewLifecycleOwner,
            FunctionObserver(3, MessageActionHandler(this, 11)))

        viewModel.downloadWorkInfo.observe(viewLifecycleOwner,
            FunctionObserver(4, AttachmentDownloadObserver(viewModel)))

        // Both collectors are tied to the view lifecycle rather than the fragment's own lifecycle.
        viewLifecycleOwner.repeatWhenCreated(registerVMCollectors3(this))
        viewLifecycleOwner.repeatWhenStarted(stateCollector, registerVMCollectors4(this))
    }

    /**
     * Property initializers run when the object is constructed, in declaration order, so these
     * exist before any lifecycle callback even though they are declared below onViewCreated.
     */
    private val stateCollector = StateCollector(this)

    private val lifecycleObserver = LifecycleCallbacks(MessageActionHandler(this, 12))

    /** The adapter of the attachment preview (TemplateMessageCollector kind 2), made on first use. */
    internal val lazyIdentity = lazy(LazyThreadSafetyMode.NONE) { MediaItemDelegate(viewModel, true) }

    internal fun showInfoDialog(
        @StringRes titleTextResId: Int,
        @StringRes messageTextResId: Int,
        @StringRes positiveTextResId: Int,
        onPositive: () -> Unit,
    ) {
        // Tying the dialog to viewLifecycleOwner closes it along with the view. Positive runs
        // onPositive, and the cancel button has no action of its own.
        MaterialDialog(requireContext(), MaterialDialogStyle)
            .apply {
                lifecycleOwner(viewLifecycleOwner)
                title(titleTextResId)
                message(messageTextResId)
                positiveButton(positiveTextResId) { onPositive.invoke() }
                negativeButton(R.string.cancel)
                show()
            }
    }

    internal fun openCamera() {
        // The pattern gives eight date digits, an underscore and six time digits, so names look
        // like JPEG_ followed by that stamp and _.jpg, unique per second.
        val timeStamp = DateTimeFormatter.ofPattern("yyyyMMdd'_'HHmmss")
            .format(TimeUtils.now())

        val filename = "JPEG_${timeStamp}_.jpg"
        val photoFile = File(cameraCacheDir(requireContext()), filename)

        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // camera cache directory; otherwise getUriForFile throws IllegalArgumentException.
        val photoUri =
            FileProvider.getUriForFile(requireContext(), "com.melvedor.drarolio.provider", photoFile)
        cameraImageUri = photoUri

        // launch throws ActivityNotFoundException when no app can handle image capture, which gets
        // its own toast; any other failure shows the generic toast.
        runCatching {
            takePictureLauncher.launch(photoUri)
        }.onFailure {
            if (it is ActivityNotFoundException) {
                CursorUtil.showToast(this, "No camera found")
            } else {
                CursorUtil.showToast(this, "Fail to open camera")
            }
        }
    }

    /**
     * When the permission is missing, only the request is launched; what happens after the user
     * answers is left to the permission callback, index 2.
     */
    internal fun launchCameraWithPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            openCamera()
        }
    }

    /**
     * The stub is inflated at most once; after inflation the stub's binding is used, and the
     * lifecycle owner is set only on that first inflation.
     */
    internal fun getUnavailableBanner(): ViewBusyUnavailableBannerBinding {
        return if (!binding.busyBannerStub.isInflated) {
            binding.busyBannerStub.viewStub?.inflate()
            (binding.busyBannerStub.binding as ViewBusyUnavailableBannerBinding)
                .apply { lifecycleOwner = viewLifecycleOwner }
        } else {
            binding.busyBannerStub.binding as ViewBusyUnavailableBannerBinding
        }
    }

    internal fun bindUserStatus(user: UserProfile) {
        // Group and unknown chats never show the banner, so it is only inflated for other chat
        // types.
        if (chatType == ChatType.GROUP ||
            chatType == ChatType.UNKNOWN__) return

        getUnavailableBanner().also { holder ->
            holder.setUser(user)

            // For a user who is not ACTIVE, the whole status line uses the away colour except the
            // name keyword, which SpannableUtils.highlight spans in gray. An active user's line is
            // all gray with no span.
            if (user.workStatus != WorkStatus.ACTIVE) {
                // Highlight the status keyword when the user is busy or offline
                val statusKeyword = getString(R.string.user_on_status, user.fullName)
                holder.tvStatus.text = SpannableUtils.highlight(
                    ContextCompat.getColor(requireContext(), R.color.Drarolio_gray600),
                    getString(R.string.on_status,
                        statusKeyword,
                        user.statusMessage),
                    statusKeyword
                )
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.Drarolio_statusAwayColor)
                )
            } else {
                // Plain status text when the user is active
                holder.tvStatus.text = getString(
                    R.string.on_status,
                    getString(R.string.user_on_status, user.fullName),
                    user.statusMessage)
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.Drarolio_gray600))
            }

            // Alternate contact button
            ClickUtils.setOnClick(holder.btnMessageAlt, UiCallback(21, user, this))

            // Run binding immediately
            holder.executePendingBindings()
        }
    }

    /**
     * Shares its dialog layout with showEscalationDialog but uses the escalation description, a
     * plain header and different click handlers. The alternate contact rows are shown only when
     * the user has an altContact, and a missing name falls back to an empty string.
     */
    @Suppress("LongParameterList")
    internal fun showAltEscalationDialog(
        user: UserProfile,
        onAltContactConfirmed: (UserProfile?) -> Unit,
        onPrimaryConfirmed: () -> Unit,
        status: ChoiceOptions,
    ) {
        MaterialDialog(requireContext(), MaterialDialogStyle)
            .apply dialog@{
                customView(
                    view = EscalationDialogViews.inflate(layoutInflater)
                        .apply {
                            options.text =
                                getString(R.string.escalation_dialog_desc, user.fullName,
                                    DateFormatter.formatExpiry(user.statusExpiryDate))

                            selections.apply {
                                isVisible = (user.altContact != null)
                                text = getString(R.string.emergency_dialog_contact_alt_header)
                            }

                            headers.apply {
                                isVisible = user.altContact != null
                                text =
                                    getString(R.string.status_message_text_option,
                                        user.altContact?.fullName ?: "")
                            }

                            ClickUtils.setOnClick(
                                headers,
                                AltContactDialogAction(user, this@dialog, this@MessageFragment,
                                    onAltContactConfirmed)
                            )

                            // OFFLINE gives a plain okay button and a change-status option.
                            // UNSAVEDTEXT labels the primary button by whether an alternate
                            // contact exists and makes the second button cancel. The also block
                            // wires both buttons whichever branch ran.
                            when (status) {
                                ChoiceOptions.OFFLINE -> {
                                    format.text = getString(R.string.okay)
                                    cacheHeaders.text = getString(R.string.status_message_change)
                                }
                                ChoiceOptions.UNSAVEDTEXT -> {
                                    format.text =
                                        if (user.altContact != null)
                                            getString(R.string.status_dialog_user_option,
                                                user.fullName)
                                        else getString(R.string.status_dialog_no_alt_option)
                                    cacheHeaders.text = getString(R.string.cancel)
                                }
                            }.also {

                                // The primary button carries onPrimaryConfirmed together with the
                                // dialog, so its handler can both act and close this dialog.
                                ClickUtils.setOnClick(
                                    format,
                                    AltContactDialogAction(onPrimaryConfirmed,
                                        this@MessageFragment, user, this@dialog)
                                )

                                ClickUtils.setOnClick(
                                    cacheHeaders,
                                    ProfileActionHandler(this@MessageFragment, user, this@dialog, 4)
                                )
                            }
                        }
                        .source,
                    horizontalPadding = true)
                // The lifecycle owner is set before show so the dialog closes with the view.
                lifecycleOwner(viewLifecycleOwner)
                show()
            }
    }

    /**
     * Same layout as showAltEscalationDialog, but the header names the alternate contact, the
     * OFFLINE branch chooses the primary label by whether altContact exists, and UNSAVEDTEXT
     * always names the user.
     */
    @Suppress("LongParameterList")
    internal fun showEscalationDialog(
        user: UserProfile,
        onAltContactConfirmed: (UserProfile?) -> Unit,
        onPrimaryConfirmed: () -> Unit,
        status: ChoiceOptions,
    ) {
        MaterialDialog(requireContext(), MaterialDialogStyle)
            .apply dialog@{
                customView(
                    view = EscalationDialogViews.inflate(layoutInflater)
                        .apply {
                            options.text =
                                getString(R.string.emergency_dialog_desc,
                                    user.fullName, DateFormatter.formatExpiry(user.statusExpiryDate))

                            selections.apply {
                                isVisible = (user.altContact != null)
                                text =
                                    getString(R.string.emergency_dialog_contact_alt_header_2,
                                        user.altContact?.fullName ?: "")
                            }

                            headers.apply {
                                isVisible = user.altContact != null
                                text =
                                    getString(R.string.status_message_text_option,
                                        user.altContact?.fullName ?: "")
                            }

                            ClickUtils.setOnClick(
                                headers,
                                ProfileActionHandler(user, this@dialog, onAltContactConfirmed, 3)
                            )

                            when (status) {
                                ChoiceOptions.OFFLINE -> {
                                    format.text =
                                        if (user.altContact != null)
                                            getString(R.string.status_dialog_user_option,
                                                user.fullName)
                                        else getString(R.string.status_dialog_no_alt_option)
                                    cacheHeaders.text = getString(R.string.status_message_change)
                                }
                                ChoiceOptions.UNSAVEDTEXT -> {
                                    format.text = getString(R.string.status_dialog_user_option,
                                        user.fullName)
                                    cacheHeaders.text = getString(R.string.cancel)
                                }
                            }.also {

                                // The primary button gets a handler built from onPrimaryConfirmed
                                // and the dialog; the second button gets a handler built only from
                                // the dialog.
                                ClickUtils.setOnClick(format,
                                    DialogActionClickHandler(onPrimaryConfirmed, this@dialog, 2))
                                ClickUtils.setOnClick(cacheHeaders,
                                    DialogDismissClickHandler(this@dialog, 1))
                            }
                        }
                        .source,
                    horizontalPadding = true)
                lifecycleOwner(viewLifecycleOwner)
                show()
            }
    }

    /**
     * The same instance is added in onViewCreated and removed in onDestroyView;
     * removeOnScrollListener matches by instance, so a new object would leave the old listener
     * attached.
     */
    private val scrollListener: RecyclerView.OnScrollListener = ScrollListener(this, 5)

    internal fun showImageViewer(media: Media) {
        // DateFormatter.toImageList turns the media into the image list the viewer pages through,
        // and DispatchAdapter(2) is given to the builder as its image loader.
        val imageUrls = DateFormatter.toImageList(media)

        StfalconImageViewer.Builder(requireContext(), imageUrls, DispatchAdapter(2))
            .show()
    }
}

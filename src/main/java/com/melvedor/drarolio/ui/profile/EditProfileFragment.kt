/*
 * Runs the edit-profile screen. A feature flag decides which of the two layouts is visible, and
 * the phone, email, address and other-information lists get adapters whose callbacks go straight
 * to the activity-scoped ProfileVM. Coroutines tied to the view lifecycle carry view-model flows
 * back into the adapters, the field errors, the Save item and navigation. A chooser dialog leads
 * to the camera or a content picker, and both paths end in onPhotoSelected. The binding exists
 * only between onCreateView and onDestroyView. A non-null addressSave value or a dialog result
 * ends the screen through navigateBack.
 */
package com.melvedor.drarolio.ui.profile

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.utils.extensions.withStartedScope
import app.databinding.ProfileBindingBase3
import dialogs.DialogHelper
import app.flow2.AddressAdapter
import app.flow2.AddressAdapter3
import app.flow2.AddressVisibilityDelegate
import editprofile.Hilt_EditProfileFragment
import app.flow2.MultiTypeAdapter
import executors.AppExecutors
import app.featureflags.FeatureFlags
import helpers.highlightClickableText
import helpers.observeResult
import logging.Logger
import results.dialogResults
import app.support3.cameraCacheDir
import app.support3.currentDateTime
import views.setOnSafeClickListener
import views.showToast
import visitors.AddressVisitor
import java.io.File
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.AnalyticsEventLogger
import kotlinx.coroutines.flow.onEach
import app.api.errors.SpannableUtils
import androidx.core.graphics.ColorUtils
import app.flow2.EditProfileStateCollector
import app.flow2.ErrorAt
import app.flow2.Sentinel

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@AndroidEntryPoint
class EditProfileFragment @Inject constructor(
    private val appExecutors: AppExecutors,
    internal val dialogHelper: DialogHelper,
    internal val ffs: FeatureFlags,
    internal val logger: Logger,
) : Hilt_EditProfileFragment() {

    /**
     * Holds the view binding only from onCreateView until onDestroyView nulls it, so the fragment
     * does not keep destroyed views.
     */
    private var _binding: ProfileBindingBase3? = null
    /**
     * Throws IllegalStateException with this message if it is read before onCreateView or after
     * onDestroyView.
     */
    internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Used only when the CPF flag leads initializeViews to build the other-information adapter.
     */
    @Inject internal lateinit var visitor: AddressVisitor

    /** The analytics logger the Hilt base (EditProfileFragmentBase) injects. */
    @Inject lateinit var optionalHelper: AnalyticsEventLogger

    /**
     * Resolved on first use and then cached, so every later navigateBack uses the same
     * NavController.
     */
    internal val navController by lazy { findNavController() }

    /**
     * Read from the fragment arguments on first access, which happens in onCreate on the main
     * thread, so no locking is needed. A null value adds nothing to the address list.
     */
    private val verifiedAddress by lazy(LazyThreadSafetyMode.NONE) {
        EditProfileFragmentArgs.fromBundle(requireArguments()).verifiedAddress
    }

    /**
     * Lets navigateBack choose between finishing the activity, popping to the edit-profile
     * destination and navigating up.
     */
    private val visibilityDestination by lazy(LazyThreadSafetyMode.NONE) {
        EditProfileFragmentArgs.fromBundle(requireArguments()).destination
    }

    /**
     * Scoped to the activity, so the form state outlives this fragment's view and is shared with
     * other fragments of that activity.
     */
    internal val viewModel by activityViewModels<ProfileVM>()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. The
     * result is only a success flag, so the photo's URI comes from pendingPhotoUri, which
     * launchCamera sets.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val photoUri = pendingPhotoUri
        // A failed or cancelled capture counts as a cancellation. So does a null pendingPhotoUri,
        // which happens after the process is recreated because the field is not saved.
        if (success && photoUri != null) {
            viewModel.onPhotoSelected(photoUri)
        } else {
            viewModel.onPhotoCancelled()
        }
    }

    /**
     * Built lazily on first use. It lets rows of the address list be dragged vertically and never
     * swiped.
     */
    private val itemTouchHelper = lazy {
        ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Long-press dragging is off, so a drag starts only through startDragging, which the
            // address adapters reach through onHolderClicked.
            override fun isLongPressDragEnabled(): Boolean = false

            override fun isItemViewSwipeEnabled(): Boolean = false

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                // Allows up and down as drag directions and no swipe directions.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                return true
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Rebuilds the adapter's whole list with the dragged item moved. For example,
                // dragging from 0 to 2 in [A, B, C] removes A to give [B, C] and then inserts it
                // at 2 to give [B, C, A]. If the adapter is not a CompositeAdapter, the list stays
                // empty.
                val combinedList = mutableListOf<Any>()
                (recyclerView.adapter as? CompositeAdapter)?.let { adapter ->
                    combinedList.addAll(adapter.currentList)

                    val removedObject = combinedList.removeAt(viewHolder.bindingAdapterPosition)

                    combinedList.add(target.bindingAdapterPosition, removedObject)
                    adapter.submitList(combinedList)
                }

                // filterIsInstance keeps the Pair items. Their type arguments are not checked at
                // runtime.
                viewModel.onLabelsReordered(combinedList.filterIsInstance<Pair<Address, String?>>())

                // Returning true tells ItemTouchHelper that the move has been applied.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        })
    }

    /**
     * Starts the camera only when the user grants CAMERA. A denial does nothing.
     */
    internal val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            launchCamera()
        }
    }

    /**
     * initializeViews creates either addressListAdapter or simpleAddressAdapter, chosen by
     * isAddressLabelEnabled. The other stays null, and the ?. calls on it do nothing.
     */
    internal var addressListAdapter: AddressAdapter3? = null

    internal var simpleAddressAdapter: AddressAdapter? = null

    internal var phoneAddressAdapter: AddressVisibilityDelegate? = null

    internal var emailAddressAdapter: AddressVisibilityDelegate? = null

    internal var otherInfoAdapter: MultiTypeAdapter? = null

    /**
     * Set in onPrepareOptionsMenu. Until then, the collectors that enable or disable Save skip
     * their update.
     */
    private var optionsMenu: Menu? = null

    /**
     * Set by launchCamera just before the camera starts, and read by the cameraLauncher callback
     * to find the file the photo was written to.
     */
    internal var pendingPhotoUri: Uri? = null

    /**
     * The picker gives null when the user backs out, and that null is passed to onPhotoSelected
     * unchanged.
     */
    internal val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.onPhotoSelected(uri)
    }

    /**
     * Draws the bitmap, circle-cropped, into the avatar of whichever layout the
     * contact-preferences flag makes visible. This is the same choice made at the end of
     * initializeViews.
     */
    internal fun loadAvatarBitmap(bitmap: Bitmap) {
        Glide.with(this)
            .load(bitmap)
            .circleCrop()
            .into(
                if (ffs.isContactPreferencesEnabled()) {
                    binding.levelBinding.avatar.profileImage
                } else {
                    binding.buttonBinding.avatar.profileImage
                },
            )
    }

    /**
     * Works only after initializeViews has attached the same lazy helper to the address list.
     */
    private fun startDragging(holder: RecyclerView.ViewHolder) {
        itemTouchHelper.value.startDrag(holder)
    }

    /**
     * Clears the field errors of both layouts, whichever one is visible. It runs before each save
     * and each add, so errors from an earlier attempt do not stay on screen.
     */
    private fun clearErrors() {
        binding.levelBinding.apply {
            textView.error = null

            secondLayout.error = null

            thirdLayout.error = null
        }

        binding.buttonBinding.apply {
            nameLayout.error = null

            phoneLayout.error = null

            emailLayout.error = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the fragment add the Save menu in onCreateOptionsMenu.
        setHasOptionsMenu(true)

        // The seeding below runs only on a fresh creation. After recreation, the activity-scoped
        // view model still holds the user's edits, and seeding would overwrite them.
        if (savedInstanceState != null) return

        with(viewModel) {
            // Seeds the inputs from the loaded profile. A missing profile or a missing field gives
            // an empty string.
            nameInput.value = profileState.value?.firstName ?: ""

            surnameInput.value = profileState.value?.lastName ?: ""

            phoneInput.value = profileState.value?.jobTitle ?: ""
        }

        // An address passed back through the navigation arguments marks the form dirty, is
        // tracked, and is appended to the address list. update applies the append to the StateFlow
        // atomically.
        verifiedAddress?.let {
            viewModel.apply {
                markAsDirty()

                trackAddressChange(it)

                addressListState.update { addresses -> addresses + it.address }
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.edit_address, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = ProfileBindingBase3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapters lets each RecyclerView release its view holders before the
        // binding is dropped. The adapter fields are kept and are replaced the next time
        // initializeViews runs.
        binding.levelBinding.listTwo.adapter = null

        binding.buttonBinding.listOne.adapter = null

        binding.buttonBinding.listTwo.adapter = null

        // From here on, binding throws until the next onCreateView.
        _binding = null

        super.onDestroyView()
    }

    /**
     * Save clears the shown errors first, so only errors from this attempt appear. Any other item
     * goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            clearErrors()
            viewModel.saveProfile()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Keeps the menu so the flow collectors can enable or disable Save once it exists.
        optionsMenu = menu

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-binding expressions observe with the view's lifecycle, and exposes the view
        // model as the profile variable.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.profile = viewModel

        // The adapters are created before the collectors start, because the collectors submit
        // lists to those adapter fields and skip the ones that are null.
        initializeViews()

        registerCollectors()

        registerFormCollectors()

        // Any dialog result closes the screen.
        observeResult(dialogResults(), viewLifecycleOwner) {
            navigateBack()
        }

        binding.buttonBinding.btnAddPhone.setOnSafeClickListener {
            clearErrors()

            // Only the first phone added gets isFirstTrueVisibility. With no phones yet, isEmpty
            // is true; with one phone already, it is false.
            val isEmpty = viewModel.phoneAddressState.value.isEmpty()

            viewModel.addPhone(
                isFirstTrueVisibility = isEmpty,

                isLabelTapAlways = when {
                    // isLabelTapAlways is true when the testing flag is on. Otherwise it follows
                    // the contact-preferences flag.
                    ffs.testingLabelTapAlwaysTrueEnabled() -> true

                    else -> ffs.isContactPreferencesEnabled()
                },
            )
        }

        // Applies the same first-item and flag rules to the email list.
        binding.buttonBinding.btnAddEmail.setOnSafeClickListener {
            clearErrors()

            val isEmpty = viewModel.emailAddressState.value.isEmpty()

            viewModel.addEmail(
                isFirstTrueVisibility = isEmpty,

                isLabelTapAlways = when {
                    ffs.testingLabelTapAlwaysTrueEnabled() -> true

                    else -> ffs.isContactPreferencesEnabled()
                },
            )
        }

        // Applies the same first-item rule to the address list, with the flag result passed as
        // isTestingLabelEnabled.
        binding.levelBinding.btnAddAnotherMethod.apply {
            setOnSafeClickListener {
                clearErrors()

                val isEmpty = viewModel.addressListState.value.isEmpty()

                viewModel.addAddress(
                    isFirstTrueVisibility = isEmpty,

                    isTestingLabelEnabled = when {
                        ffs.testingLabelTapAlwaysTrueEnabled() -> true

                        else -> ffs.isContactPreferencesEnabled()
                    },
                )
            }
        }

        // Both layouts' avatar buttons open the same chooser, since either layout can be the
        // visible one.
        binding.buttonBinding.btnAddEditAvatar.setOnSafeClickListener {
            showImagePicker()
        }

        binding.levelBinding.btnAddEditAvatar.setOnSafeClickListener {
            showImagePicker()
        }
    }

    private fun initializeViews() {
        // The highlighted, clickable span is the contact-info text inside the description. Tapping
        // it only shows a toast.
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.deep_lavender)
        val contactInfo = getString(R.string.contact_info)

        val phoneDescription = highlightClickableText(
            text = getString(R.string.edit_profile_contact_info_description, contactInfo),
            highlightedPortion = contactInfo,
            isUnderlined = false,
            highlightColor = highlightColor,
            onClick = {
                showToast("Show Contact Info screen")
            },
        )

        binding.levelBinding.headerBinding.textView.apply {
            text = phoneDescription

            // LinkMovementMethod is needed for the clickable span in phoneDescription to receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The phone and email lists each get their own adapter, but both adapters share the view
        // model's visibility and removal callbacks.
        with(binding.buttonBinding.listTwo) {
            phoneAddressAdapter = AddressVisibilityDelegate(
                appExecutors = appExecutors,

                onViewModelVisibilityChanged = viewModel::onVisibilityChanged,

                removeAction = viewModel::removeAddress,
            )

            adapter = phoneAddressAdapter
        }

        with(binding.buttonBinding.listOne) {
            emailAddressAdapter = AddressVisibilityDelegate(
                appExecutors = appExecutors,

                onViewModelVisibilityChanged = viewModel::onVisibilityChanged,

                removeAction = viewModel::removeAddress,
            )

            adapter = emailAddressAdapter
        }

        // With address labels on, AddressAdapter3 receives the current labels and reports label
        // changes. Otherwise the plain AddressAdapter is used. In both cases a row starts a drag
        // through startDragging.
        if (ffs.isAddressLabelEnabled()) {
            with(binding.levelBinding.listTwo) {
                addressListAdapter = AddressAdapter3(
                    appExecutors = appExecutors,

                    onVisibilityChangedEdit = viewModel::onVisibilityChanged,

                    onDeleteClickedEdit = viewModel::removeAddress,

                    onHolderClicked = ::startDragging,

                    onLabelsReordered = viewModel::onLabelChanged,

                    list = viewModel.addressLabels.value,
                )

                adapter = addressListAdapter
            }
        } else {
            with(binding.levelBinding.listTwo) {
                simpleAddressAdapter = AddressAdapter(
                    appExecutors = appExecutors,

                    onVisibilityChangedEdit = viewModel::onVisibilityChanged,

                    onDeleteClickedEdit = viewModel::removeAddress,

                    onHolderClicked = ::startDragging,
                )

                adapter = simpleAddressAdapter
            }
        }

        // Without the CPF flag, the other-information section is hidden and otherInfoAdapter stays
        // null.
        if (!ffs.isCpfFeatureEnabled()) {
            binding.levelBinding.llOtherInfo.isVisible = false
        } else {
            with(binding.levelBinding.otherInfoList) {
                otherInfoAdapter = MultiTypeAdapter(
                    appExecutors = appExecutors,

                    visitor = visitor,
                )

                adapter = otherInfoAdapter
            }

            // A maximum of 0 for each of these four view types means the pool keeps none of their
            // holders. Rows of those types are therefore created anew rather than reused.
            with(binding.levelBinding.otherInfoList.recycledViewPool) {
                setMaxRecycledViews(2131558610, 0)

                setMaxRecycledViews(2131558612, 0)

                setMaxRecycledViews(2131558611, 0)

                setMaxRecycledViews(2131558609, 0)
            }
        }

        // The helper is attached to levelBinding.listTwo whatever the flags say.
        itemTouchHelper.value.apply { attachToRecyclerView(binding.levelBinding.listTwo) }

        // Exactly one of the two layouts is visible. loadAvatarBitmap picks its target by the same
        // flag.
        if (ffs.isContactPreferencesEnabled()) {
            binding.levelBinding.root.isVisible = true

            binding.buttonBinding.root.isVisible = false
        } else {
            binding.levelBinding.root.isVisible = false

            binding.buttonBinding.root.isVisible = true
        }
    }

    /**
     * Starts one child coroutine per view-model flow inside withStartedScope. Each coroutine
     * pushes its values into the binding, the adapters or the menu, independently of the others.
     */
    private fun registerCollectors() {
        viewLifecycleOwner.withStartedScope {
            launch {
                viewModel.nameError.collect {
                    binding.buttonBinding.nameLayout.error = it
                }
            }

            launch { viewModel.phoneError.collect { binding.buttonBinding.phoneLayout.error = it } }

            launch { viewModel.emailError.collect { binding.buttonBinding.emailLayout.error = it } }

            launch {
                // collectLatest cancels the handling of an older list as soon as a newer one
                // arrives.
                viewModel.addressListState.collectLatest {
                    when (ffs.isAddressLabelEnabled()) {
                        true -> {
                            addressListAdapter?.list = it
                        }

                        false -> {
                            // Without labels, the adapter shows the current value of addressState
                            // rather than the list that was just emitted.
                            simpleAddressAdapter?.submitList(
                                viewModel.addressState.value.toList(),
                            )

                            // Orientation follows the adapter's item count. For example, 3 items
                            // give a horizontal layout, while 0 items or no adapter give a
                            // vertical one.
                            val items = binding.levelBinding.listTwo.adapter?.itemCount ?: 0

                            when {
                                items > 0 -> {
                                    binding.levelBinding.listTwo.layoutManager = LinearLayoutManager(
                                        context,
                                        LinearLayoutManager.HORIZONTAL,
                                        false,
                                    )
                                }

                                else -> {
                                    binding.levelBinding.listTwo.layoutManager = LinearLayoutManager(
                                        context,
                                        LinearLayoutManager.VERTICAL,
                                        false,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Collected only under the CPF flag, the same flag that created otherInfoAdapter. Only
            // Visitable items are submitted.
            if (ffs.isCpfFeatureEnabled()) {
                launch {
                    viewModel.otherInfoState.collect {
                        otherInfoAdapter?.submitList(it.filterIsInstance<app.visitor.Visitable>())
                    }
                }
            }

            launch {
                // filterNotNull skips null values. Each saved value clears the errors and leaves
                // the screen.
                viewModel.addressSave.filterNotNull().collectLatest {
                    clearErrors()

                    navigateBack()
                }
            }

            launch {
                viewModel.profileState.collectLatest { user ->
                    user?.let {
                        // Save is enabled only while the profile has both names (not isIncomplete()). Before
                        // onPrepareOptionsMenu has run, optionsMenu is null and the update is
                        // skipped.
                        optionsMenu?.getItem(0)?.isEnabled = !it.isIncomplete()
                    }
                }
            }

            launch {
                viewModel.phoneAddressState.collectLatest {
                    phoneAddressAdapter?.submitList(it.toList())
                }
            }

            launch {
                viewModel.emailAddressState.collectLatest {
                    emailAddressAdapter?.submitList(it.toList())
                }
            }
        }
    }

    /**
     * The option index follows the array order: 0 is the camera, 1 the gallery and 2 cancel.
     * Cancel just lets the dialog close.
     */
    private fun showImagePicker() {
        val options = arrayOf("Camera", "Gallery", "Cancel")

        MaterialAlertDialogBuilder(requireContext())

            .setTitle("Choose option")

            .setItems(options) { _, which ->
                when (which) {
                    // Starts the camera at once if CAMERA is granted. Otherwise it asks for the
                    // permission, and the result callback starts the camera on a grant.
                    0 -> {
                        // Take Photo

                        if (ContextCompat.checkSelfPermission(
                                requireContext(),

                                Manifest.permission.CAMERA,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            launchCamera()
                        } else {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }

                    1 -> {
                        // Choose from Storage

                        photoPickerLauncher.launch("image/*")
                    }

                    2 -> {
                        // Cancel
                    }
                }
            }.show()
    }

    /**
     * Names a file in the camera cache directory after the current time. The pattern gives eight
     * date digits, an underscore and six time digits, so 14:05:09 ends the name in _140509_.jpg.
     * The file is turned into a content URI, kept in pendingPhotoUri, and given to the camera to
     * write into.
     */
    internal fun launchCamera() {
        val timeStamp = DateTimeFormatter.ofPattern("yyyyMMdd'_'HHmmss")
            .format(currentDateTime())

        val imageFileName = "JPEG_${timeStamp}_.jpg"

        val storageDir = cameraCacheDir(requireContext())

        val imageFile = File(storageDir, imageFileName)

        // The authority must match a FileProvider declared by the app; otherwise getUriForFile
        // throws.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),

            "com.melvedor.drarolio.provider",

            imageFile,
        )

        // Stored before launching, because the result callback only receives a success flag.
        pendingPhotoUri = photoUri

        // runCatching catches any failure to launch. A missing camera app
        // (ActivityNotFoundException) gets its own message, and every other failure gets a generic
        // one.
        runCatching { cameraLauncher.launch(photoUri) }.onFailure {
            if (it is ActivityNotFoundException) {
                showToast("No camera found")
            } else {
                showToast("Fail to open camera")
            }
        }
    }

    /**
     * DifferentActivity finishes the hosting activity. EditProfile pops back to
     * editProfileFragmentV2 while keeping that destination. Any other destination, including null,
     * navigates up.
     */
    internal fun navigateBack() {
        when {
            visibilityDestination == SetAddressVisibilityDestination.DifferentActivity -> {
                requireActivity().finish()
            }

            visibilityDestination == SetAddressVisibilityDestination.EditProfile -> {
                navController.popBackStack(R.id.editProfileFragmentV2, false)
            }

            else -> {
                this@EditProfileFragment.navController.navigateUp()
            }
        }
    }

    /**
     * Runs in the view lifecycle scope without waiting for a started state, so these collectors
     * stay active until the view is destroyed.
     */
    private fun registerFormCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectProfileState() }
            launch { collectActionEvents() }
            // Exactly one of the two address-list collectors runs, chosen once by the
            // contact-preferences flag.
            if (featureFlags.isContactPreferencesEnabled()) {
                launch { collectAddressList() }
            } else {
                launch { collectAddressListAgain() }
            }
            // The CPF flag starts both other-information collectors. One rebinds on every address
            // change, and the other rebinds the current addresses on each view-model event.
            if (featureFlags.isCpfFeatureEnabled()) {
                launch {
                    viewModel.addressState.collect(::bindSearchedAddress)
                }
                launch {
                    viewModel.events.collect(::bindAddressSelection)
                }
            }
            launch {
                viewModel.saveEnabled.collect { enableSave ->
                    Logger.e(TAG, "Enable save: $enableSave")
                    // Looked up by id, so it works wherever action_save sits in the menu. It is
                    // skipped while no menu exists.
                    optionsMenu?.findItem(R.id.action_save)?.apply {
                        isEnabled = enableSave
                        // A disabled Save keeps white text at alpha 128 of 255, which is about
                        // half opacity.
                        val titleColor = if (enableSave) {
                            ContextCompat.getColor(requireContext(), R.color.white)
                        } else {
                            ColorUtils.setAlphaComponent(ContextCompat.getColor(requireContext(), R.color.white), 128)
                        }
                        val saveTitle = getString(R.string.save)
                        title =
                            SpannableUtils.getSpannableTextWithFont(titleColor, saveTitle, saveTitle)
                    }
                }
            }
            launch {
                viewModel.savedEvent.onEach {
                    // The snackbar appears only when showSavedSnackbar is set. Every event,
                    // whether shown or not, then reaches EditProfileStateCollector's branch 5.
                    if (viewModel.showSavedSnackbar) {
                        with(binding.root) {
                            // 3000 is the duration in milliseconds, so the snackbar shows for
                            // three seconds.
                            Snackbar.make(this, resources.getString(R.string.edit_profile_saved_success), 3000)
                                .apply {
                                    setTextColor(ContextCompat.getColor(requireContext(), R.color.snack_bar_text_color))
                                    setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.snack_bar_color))
                                }.show()
                        }
                    }
                }.collect(EditProfileStateCollector(this@EditProfileFragment, 5))
            }
            launch {
                viewModel.formErrors.collect { error ->
                    clearErrors()
                    // Idle marks the first-name field and Done the last-name field, in whichever
                    // form the flag shows. ErrorAt is acted on only in the contact-preferences
                    // form.
                    val isContactEnabled = featureFlags.isContactPreferencesEnabled()
                    if (isContactEnabled) {
                        when (error) {
                            Sentinel.Idle -> {
                                with(binding.extendedForm.firstNameInput) {
                                    // Focus moves to the field before its layout shows the error
                                    // text.
                                    requestFocus()
                                    binding.extendedForm.firstNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            Sentinel.Done -> {
                                with(binding.extendedForm.lastNameInput) {
                                    requestFocus()
                                    binding.extendedForm.lastNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            is ErrorAt -> {
                                // Scroll to the row of the preference list that holds the error
                                val conSum = binding.extendedForm.preferencesSection.y +
                                    binding.extendedForm.preferencesContainer.getChildAt(error.index).y
                                // The scroll target is the section's y plus the row's y inside the
                                // container. For example, a section at 400 and a row at 120 scroll
                                // to 520.
                                with(binding.extendedForm.scrollView) { smoothScrollTo(0, conSum.toInt()) }
                            }
                        }
                    } else {
                        when (error) {
                            Sentinel.Idle -> {
                                with(binding.simpleForm.firstNameInput) {
                                    requestFocus()
                                    binding.simpleForm.firstNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            Sentinel.Done -> {
                                with(binding.simpleForm.lastNameInput) {
                                    requestFocus()
                                    binding.simpleForm.lastNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
            launch { collectToastEvents() }
        }
    }

    /** The editable addresses (addressState) as the other-information list shows them (EditProfileStateCollector's branch 4). */
    private suspend fun bindSearchedAddress(addresses: List<Address>) =
        EditProfileStateCollector(this, 4).emit(addresses)

    /** An address event of the view model (a refused removal): the other-information list shows the current addresses again. */
    private suspend fun bindAddressSelection(event: Unit) = bindSearchedAddress(viewModel.addressState.value)

    companion object {
        /** The tag of this screen's log lines. */
        internal const val TAG = "EditProfileFragment"

        /** Starts dragging [holder] in [fragment]'s address list (the bound reference the address adapters call). */
        internal fun beginDrag(fragment: EditProfileFragment, holder: RecyclerView.ViewHolder) = fragment.startDragging(holder)
    }
}

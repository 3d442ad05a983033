/*
 * Hosts a form whose media list is filled from the gallery, documents or the camera, and whose
 * messages are shown in a list. Picked media pass through addSelectedMedia, which caps the count
 * at 20 and drops files over the size limit before storing the list in the field held by adapter.
 * The activity-scoped view model supplies the send status, response fields and events that
 * onViewCreated collects while the view is alive. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.message.adapters.ChatMessageAdapter
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.e0_2
import backpress.addBackCallback
import app.flow.dispatch.addBackCallback
import app.ui.base.DialogManager
import app.ui.base.ProviderFunction
import app.chatlist.ActionLambda
import com.melvedor.drarolio.R
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.utils.extensions.bytesToMegabytes
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.RecyclerHolder
import app.dispatch2.SwitchSupplier
import feedback.toast
import app.flow.dispatch.HiltFillFormFragment
import app.flow.dispatch.MediaPickCallback
import app.flow.dispatch.MediaSizeComparator
import app.flow.FlowTransformCollector
import app.form.MediaListField
import app.form.getMediaList
import app.form.setMediaList
import fragments.backPressedDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import app.ui.onboarding.ActionCollector
import app.ui.sorting.SortComparator
import app.support3.cameraCacheDir
import app.support3.currentDateTime
import types.TypeVisitor
import java.io.File
import java.time.format.DateTimeFormatter

class MessageTemplateFillFormFragment(
    internal val typeFactory: TypeVisitor,
    internal val alertDialogHelper: DialogManager,
    dateWithMonthShortFormatter: DateTimeFormatter,
    internal val logger: Logger2,
) : HiltFillFormFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading it outside that window fails the
     * checkNotNull calls.
     */
    private var binding: RecyclerHolder? = null
    /**
     * Media field that addSelectedMedia reads and writes; each call to addSelectedMedia ends by
     * setting it back to null, so it must be set again before the next pick.
     */
    internal var adapter: MediaListField? = null

    var photoUri: Uri? = null

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its state.
     */
    internal val viewModel: MessageTemplateVM by activityViewModels()

    /**
     * Built on first access, which is in onViewCreated; NONE skips locking because it is only used
     * from the main thread.
     */
    internal val chatAdapter by lazy(
        LazyThreadSafetyMode.NONE,
        SwitchSupplier(3, this, dateWithMonthShortFormatter)
    )

    /** Adds the picked [media] to the field waiting for them, as [addSelectedMedia] does. */
    fun addMedia(media: List<Media>) = addSelectedMedia(ArrayList(media))

    /** The camera permission was granted (the permission launcher's callback): the camera opens. */
    fun onPermissionGranted() = openCamera()

    /**
     * Example: with 18 media already in the field and 3 picked, 21 exceeds 20, so a toast is shown
     * and nothing is added. A null field counts as 0 attached.
     */
    fun addSelectedMedia(mediaList: ArrayList<Media>) {
        val currentSize = adapter?.getMediaList()?.size ?: 0
        if (mediaList.size + currentSize > 20) {
            val toastString = getString(R.string.supports_only_20_attach, 20)
            toast(toastString)
            adapter = null
            return
        }

        // The media are sorted by MediaSizeComparator, and then takeWhile and dropWhile split the
        // list at the first file whose size in megabytes exceeds that of 52428800 bytes. Both
        // sides go through the same conversion.
        val sortedMedia = mediaList.sortedWith(MediaSizeComparator())
        val notBig = sortedMedia.takeWhile {
            it.size.bytesToMegabytes() <= 52428800L.bytesToMegabytes()
        }

        val newList = (adapter?.getMediaList().orEmpty() + notBig)
        // Kept and new media are merged and reordered with SortComparator(27) before being written
        // back; nothing is written when the field is null.
        adapter?.setMediaList(newList.sortedWith(SortComparator(27)))

        val over = sortedMedia.dropWhile {
            it.size.bytesToMegabytes() <= 52428800L.bytesToMegabytes()
        }

        // Only one toast is shown, however many files were too large.
        if (over.isNotEmpty()) {
            toast(R.string.supports_max_file_size, Toast.LENGTH_LONG)
        }
        adapter = null
    }

    fun openCamera() {
        // The file name comes from the current time, so a second shot within the same second
        // reuses the same name.
        val timeStamp: String = DateTimeFormatter.ofPattern("yyyyMMdd'_'HHmmss").format(currentDateTime())
        val photoName = "JPEG_${timeStamp}_.jpg"
        val photoFile = File(requireContext().cameraCacheDir, photoName)

        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        val tempUri = FileProvider.getUriForFile(
            requireContext(),
            "com.melvedor.drarolio.provider",
            photoFile
        )

        photoUri = tempUri
        // A missing camera app gives its own message; any other failure to launch gives a generic
        // one.
        runCatching { cameraLauncher.launch(tempUri) }.onFailure {
            if (it is ActivityNotFoundException) toast("No camera found")
            else toast("Fail to open camera")
        }
    }

    /**
     * AndroidX requires result launchers to be registered while the fragment is being created,
     * which is why these are property initializers.
     */
    internal val galleryLauncher =
        registerForActivityResult(e0_2(4), MediaPickCallback(this, 0))

    private val lazyDeferred = lazy(LazyThreadSafetyMode.NONE, ProviderFunction(this, 24))

    internal val documentLauncher =
        registerForActivityResult(e0_2(1), MediaPickCallback(this, 1))
    private val cameraLauncher =
        registerForActivityResult(e0_2(7), MediaPickCallback(this, 2))
    internal val permissionLauncher =
        registerForActivityResult(e0_2(8), MediaPickCallback(this, 3))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = RecyclerHolder.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // Inside apply, adapter is the RecyclerView's property, not the fragment's field, so this
        // detaches the list adapter before the binding is dropped.
        checkNotNull(binding) { "_binding is required but was null" }.recyclerView.apply {
            adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkNotNull(binding) { "_binding is required but was null" }.recyclerView.apply {
            // Throws ClassCastException if chatAdapter is not a ChatMessageAdapter.
            adapter = chatAdapter as ChatMessageAdapter
        }

        backPressedDispatcher().addBackCallback(viewLifecycleOwner, ActionLambda(this, 27))

        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                // Each send status, and each load of the response fields, passes through the transform collector before
                // reaching the action
                flow<Any?> {
                    // combine emits only after both flows have emitted, then again whenever either
                    // one changes. Only the status is passed on.
                    viewModel.sendStatus.combine(viewModel.responseFields) { status, _ -> status }.collect(
                        FlowTransformCollector(11, this, this@MessageTemplateFillFormFragment)
                    )
                }.collect(ActionCollector(this@MessageTemplateFillFormFragment, 28))
            }
            // This runs alongside the first collector, in its own coroutine.
            launch {
                // Each event passes on the send state current at the press.
                viewModel.events.map { viewModel.sendStatus.value }
                    .collect(FillFormStateCollector(this@MessageTemplateFillFormFragment, 0))
            }
        }
    }

}

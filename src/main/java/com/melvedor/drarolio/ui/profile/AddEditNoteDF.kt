/*
 * Full-screen dialog fragment that adds a note or, when a note id argument is given, loads and
 * edits that note through AddEditNoteVM. onCreate reads the arguments and starts the load, and
 * onViewCreated binds the layout, builds the two visibility options and collects the view model's
 * flows. Outcomes go back to the caller through setFragmentResult under a single request key.
 * Leaving with unsaved changes passes through a confirm dialog first.
 */
package com.melvedor.drarolio.ui.profile

import dialogs.showConfirmDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckableItem
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.AddEditNoteBinding
import dialogs.DialogHelper
import helpers.setDebouncedClick
import helpers.showError
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.flow2.AddEditNoteFragmentBase
import spannable.toSpansWithDelimitedPortionsHyperLinked
import viewext.backPressedDispatcher
import app.util.setWindowAnimations

class AddEditNoteDF : AddEditNoteFragmentBase() {
    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Assigned in onViewCreated, before the visibility collector that writes them starts, and kept
     * opposite to each other by that collector.
     */
    internal lateinit var publicOption: CheckableItem
    internal lateinit var privateOption: CheckableItem

    private var _binding: AddEditNoteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * checkNotNull throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Read once on first use and defaults to an empty string when absent. The lazy uses NONE, so
     * it has no locking and must be read from a single thread.
     */
    private val profileName: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString("melvedor:args-key:organization-name", "")
    }
    /**
     * Null when no id was passed, which selects add mode.
     */
    private val noteId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString("melvedor:args-key:note-id")
    }

    internal val viewModel: AddEditNoteVM by viewModels()

    /**
     * Set in onCreate, before the view exists, so that title, saved and isEditMode all see the
     * same mode.
     */
    private var hasNoteId: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)

        // If a note Id is defined, load the note
        noteId?.let { viewModel.profileNoteForId(it) }

        hasNoteId = noteId != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AddEditNoteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding getter fails rather than touching views from a
        // destroyed hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AddEditNoteDF.viewModel
            note = noteId
            // With noteId "abc" the title is edit_note and saved is true; with no id it is
            // add_note and saved is false.
            title = if (hasNoteId) getString(R.string.edit_note) else getString(R.string.add_note)

            saved = hasNoteId

            dialog?.apply {
                this.setWindowAnimations(R.style.TransitionAnimation_Slide_Left)
            }

            requireDialog().window?.apply {
                // ADJUST_RESIZE shrinks the dialog window when the keyboard opens instead of
                // letting it cover the fields.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            publicOption = CheckableItem(
                getString(R.string.reactions),
                getString(R.string.public_with_doctor, profileName)
            )
            reactionsView.setItem(publicOption)

            privateOption = CheckableItem(
                getString(R.string.attachments),
                getString(R.string.private_from_doctor, profileName)
            )
            attachmentsView.setItem(privateOption)

            val dateFormatted = getString(R.string.viewing_date)
            val link = getString(R.string.my_whole_history)
            val spanWithLink = dateFormatted.toSpansWithDelimitedPortionsHyperLinked(link, true) {
            }
            dateView.apply {
                setText(spanWithLink)
                // Without LinkMovementMethod, link spans in the text would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }

            contactView.toolbar.setNavigationOnClickListener {
                confirmDismiss()
            }
        }

        // Registered with viewLifecycleOwner, so it is removed with the view. When nothing changed
        // it dismisses without setting a result, whereas the toolbar path through confirmDismiss
        // sends an empty result.
        backPressedDispatcher().addCallback(viewLifecycleOwner) {
            if (viewModel.hasBeenUpdated) {
                confirmDismiss()
            } else {
                dismiss()
            }
        }

        binding.reactionsView.root.setDebouncedClick {
        }

        binding.attachmentsView.root.setDebouncedClick {
        }

        viewLifecycleOwner.repeatWhenStartedDefault {
            viewModel.also { vm ->
                launch {
                    // map { true } turns any noteCreated emission into true, so each emission
                    // sends note-created and closes the dialog.
                    vm.noteCreated.map { true }.collect { created ->
                        if (created) {
                            setFragmentResult(REQUEST_KEY, bundleOf("melvedor:result-key:note-created" to true))
                            dismiss()
                        }
                    }
                }
                launch {
                    // Works the same way as the creation collector, sending note-updated instead.
                    vm.noteUpdated.map { true }.collect { updated ->
                        if (updated) {
                            setFragmentResult(REQUEST_KEY, bundleOf("melvedor:result-key:note-updated" to true))
                            dismiss()
                        }
                    }
                }
                launch { vm.errors.onEach { showError(it, 1) }.collect() }
                launch {
                    // isPublic true checks the public option and unchecks the private one; false
                    // does the reverse.
                    vm.visibility.collect { isPublic ->
                        publicOption.isChecked = isPublic
                        privateOption.isChecked = !isPublic
                    }
                }
            }
        }
    }

    /**
     * With changes, Discard dismisses without setting a result and Keep writing leaves the dialog
     * open. Without changes, an empty bundle is sent so the caller still hears back.
     */
    private fun confirmDismiss() {
        if (viewModel.hasBeenUpdated) {
            dialogHelper.showConfirmDialog(
                lifecycleOwner = viewLifecycleOwner,
                title = getString(R.string.alert_note_confirm_dismiss_title),
                text = getString(R.string.alert_note_confirm_dismiss_body),
                positiveButtonText = getString(R.string.discard),
                negativeButtonText = getString(R.string.keep_writing),
                onPositiveButtonClicked = { dismiss() }
            )
        } else {
            setFragmentResult(REQUEST_KEY, bundleOf())
            dismiss()
        }
    }

    /** Whether the dialog edits an existing note rather than adding one. */
    internal val isEditMode get() = hasNoteId

    /** Closes the dialog as the back button does: after confirming when there are unsaved changes. */
    internal fun handleBackPress() {
        // Same branching as the back-press callback registered in onViewCreated.
        if (viewModel.hasBeenUpdated) confirmDismiss() else dismiss()
    }

    companion object {
        /**
         * Shared by all results; the caller tells them apart by the bundle: note-created,
         * note-updated, or empty.
         */
        private const val REQUEST_KEY = "melvedor:request-key:add-edit-note"
    }
}

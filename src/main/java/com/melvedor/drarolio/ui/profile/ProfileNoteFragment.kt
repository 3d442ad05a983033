/*
 * Shows a profile's notes: a list fed by the fragment-scoped note view model, a private-note
 * header fed by the activity-scoped profile view model, and an add-note dialog shown as a child
 * fragment. The view binding exists only between onCreateView and onDestroyView, and onViewCreated
 * wires the layout, listeners and collectors in that window. A one-shot coroutine waits for the
 * first loaded profile and hands it to the note view model. Flow collectors then keep the list,
 * the header and the deletion message up to date while the view is started.
 */
package com.melvedor.drarolio.ui.profile

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.flow2.AppointmentAdapter
import app.flow2.HiltFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding9
import app.ui.base.DialogManager
import app.util.MiscUtils
import fragments.replaceFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.lifecycle.lifecycleScope
import escalation.PropertyChangeHandler
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.notes.ProfileNote
import spans.buildClickableText
import spans.buildColoredTitle
import app.util.ClickUtils
import util.CursorUtil
import java.time.format.DateTimeFormatter
import events.Event

@AndroidEntryPoint
class ProfileNoteFragment : HiltFragment() {
    private var _binding: ProfileBinding9? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws IllegalStateException, so
     * code running outside the view's lifetime must not touch it.
     */
    private val binding get() = _binding ?: throw IllegalStateException("_binding is require but was null")

    /**
     * Created on first access and then kept for the fragment's whole life, so the same adapter is
     * reused when the view is recreated. NONE skips locking, which relies on main-thread access.
     * The cast throws ClassCastException if the factory returns any other type.
     */
    private val notesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProfileAdapterFactory(this, 2).invoke() as AppointmentAdapter
    }
    /**
     * activityViewModels shares one ProfileVM with every fragment of the activity, while
     * viewModels gives this fragment its own ProfileNoteVM.
     */
    val profileViewModel by activityViewModels<ProfileVM>()
    val noteViewModel by viewModels<ProfileNoteVM>()
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * These lateinit fields are never assigned in this class, and reading one before it is set
     * throws UninitializedPropertyAccessException; helper is read when the empty-state text is
     * tapped.
     */
    lateinit var dateFormatter: DateTimeFormatter
    lateinit var timeFormatter: DateTimeFormatter
    lateinit var helper: DialogManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileBinding9.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first; this lets the destroyed
        // RecyclerView be released instead of staying referenced through the adapter.
        binding.notesList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Giving the binding the view's lifecycle owner lets layout expressions on the two
            // view models update only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            profileNote = noteViewModel
            profile = profileViewModel
        }

        // setup notes list
        binding.notesList.adapter = notesAdapter
        layoutManager = LinearLayoutManager(requireContext())
        binding.notesList.layoutManager = layoutManager

        // setup empty text
        val noteText = getString(R.string.profile_note_no_entry_desc)
        // The same string is passed as both text and subText, so the clickable colored part is the
        // whole message.
        val clickText =
            noteText.buildClickableText(
                subText = noteText,
                color = ContextCompat.getColor(requireContext(), R.color.goblin_primary),
                listener = ::showHostOnlyTooltip
            )
        binding.emptyText.apply {
            text = clickText
            // Without LinkMovementMethod the TextView ignores taps on the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The empty-state button and the toolbar button open the same add-note dialog.
        ClickUtils.setClickListener(binding.btnEmptyAddNote, ::showAddNoteDialog)
        ClickUtils.setClickListener(binding.btnAddNote, ::showAddNoteDialog)
        // result listener
        MiscUtils.setFragmentResultListener(
            this,
            "melvedor:request-key:add-edit-note",
            { key, result -> PropertyChangeHandler(this, 7)(key, result) }
        )

        registerCollectors()
    }

    private fun registerCollectors() {
        // The notes of the profile on screen, once it has loaded.
        viewLifecycleOwner.lifecycleScope.launch { noteViewModel.profileNotesFor(profileViewModel.profileState.filterNotNull().first()) }
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch { noteViewModel.notesFlow.collect(::onGetNotes) }
            launch {
                profileViewModel.profileNote
                    .collect(::setProfileNoteData)
            }
            launch {
                noteViewModel.events
                    .onEach {
                        // The only event is a successful deletion, which the note-deleted message
                        // confirms.
                        CursorUtil.showToast(this@ProfileNoteFragment, R.string.notes_error_deleted, Toast.LENGTH_SHORT)
                    }
                    .collect()
            }
        }
    }

    /**
     * The OK button's callback is empty, so tapping it adds no behavior of its own.
     */
    private fun showHostOnlyTooltip() {
        helper.showTooltipDialog(
            title = getString(R.string.co_host_dialog_title),
            description = getString(R.string.co_host_section_some_note_desc),
            buttonMsg = getString(R.string.co_host_dialog_ok),
            onClick = { }
        )
    }

    /** The more button of a note row (AppointmentAdapter.onMoreClick): the note's options menu. */
    internal fun handleNoteActionClick(note: ProfileNote, view: View) = showNoteOptionsMenu(view, note)

    // popup menu shown for a single note of the list
    private fun showNoteOptionsMenu(view: View, note: ProfileNote) {
        // The theme wrapper is what gives the popup the AppointmentMenuExperience style.
        val wrapper = ContextThemeWrapper(requireContext(), R.style.AppointmentMenuExperience)
        val menu = PopupMenu(wrapper, view)
        val inflater: MenuInflater = menu.menuInflater
        inflater.inflate(R.menu.note_options_menu, menu.menu)
        val deleteText = binding.root.context.getString(R.string.delete)
        // The delete entry's plain title is replaced with text colored by R.color.e4.
        menu.menu.findItem(R.id.deleteOption).title =
            buildColoredTitle(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.e4
                ), deleteText, deleteText
            )
        // Only the delete entry is handled and returns true; any other item returns false and does
        // nothing.
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.deleteOption) {
                noteViewModel.deleteNote(note)
                true
            } else {
                false
            }
        }

        menu.show()
    }

    private fun showAddNoteDialog() {
        // The user is read once at tap time; a null user gives an empty organization name.
        val organization = profileViewModel.currentUserFlow.value
        val organizationName = organization?.name ?: ""
        showAddEditNoteFragment(
            noteId = null,
            organizationName = organizationName
        )
    }

    private fun showAddEditNoteFragment(
        noteId: String?,
        organizationName: String,
    ) {
        val fragment = AddEditNoteDF()
        // showAddNoteDialog always passes null, so the note-id key is stored with a null value.
        fragment.arguments = Bundle().apply {
            putString("melvedor:args-key:organization-name", organizationName)
            putString("melvedor:args-key:note-id", noteId)
        }
        childFragmentManager.replaceFragment(
            fragment = fragment
        )
    }

    private fun onAddNoteResult(
        @Suppress("unused") requestKey: String,
        bundle: Bundle
    ) {
        // A result without a note id is ignored; otherwise the profile view model is asked to
        // refresh that note.
        val noteId = bundle.getString("melvedor:args-key:note-id")
        if (noteId != null) {
            profileViewModel.maybeUpdateNote(noteId)
        }
    }

    private fun onGetNotes(notes: List<ProfileNote>) {
        // Each emitted list replaces the shown one; the adapter diffs it against the last.
        notesAdapter.submitList(notes)
    }

    // region SETTING UI VALUES
    private fun setProfileNoteFormat(profileNoteFormat: ProfileNoteFormat) {
        // Both areas are hidden first, so each branch only turns on what it needs; for example
        // EMPTY ends with only notesSection shown.
        binding.noteContainer.isVisible = false
        binding.notesSection.isVisible = false

        when (profileNoteFormat) {
            ProfileNoteFormat.NOT_HOST -> {
                binding.noteContainer.isVisible = true
                binding.noteSpacerLabel.isVisible = false
                // isInvisible hides the edit text but keeps its space in the layout.
                binding.editText.isInvisible = true
            }

            ProfileNoteFormat.NO_NOTE -> {
                binding.noteContainer.isVisible = true
                binding.noteSpacerLabel.text = getString(R.string.profile_private_note_label_1)
            }

            ProfileNoteFormat.SOME_NOTE -> {
                binding.noteContainer.isVisible = true
                binding.noteSpacerLabel.text = getString(R.string.profile_private_note_label_1)
            }

            ProfileNoteFormat.EMPTY -> {
                binding.notesSection.isVisible = true
            }
        }
    }

    private fun setProfileNoteData(note: Event<ProfileNote>) {
        // consume() returning null means nothing to apply; otherwise the text is set before the
        // visibility format is chosen from the note.
        note.consume()?.let {
            binding.editText.setText(it.text)
            setProfileNoteFormat(it.toFormat())
        }
    }
    // endregion
}

package escalation

import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM
import com.melvedor.drarolio.ui.profile.ProfileNoteFragment
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.users.models.User

// The names PropertyChangeHandler's cases give to members their owners hold under other names.

/** The text typed into the invite field (InviteUserToOrganizationVM.rawInput). */
internal var InviteUserToOrganizationVM.engine: String
    get() = rawInput
    set(value) {
        rawInput = value
    }

/** The characters that commit the typed invite text as a contact (InviteUserToOrganizationVM.contactSeparators). */
internal val InviteUserToOrganizationVM.separators: List<Char> get() = contactSeparators

/** The profile screen's view model (ProfileNoteFragment.profileViewModel). */
internal val ProfileNoteFragment.viewModel: ProfileVM get() = profileViewModel

/** The profile on screen (ProfileVM.profileState). */
internal val ProfileVM.user get() = profileState

/** The note screen's callbacks on the add/edit note dialog's result: the screen itself. */
internal fun ProfileNoteFragment.callbacks(): ProfileNoteFragment = this

/** A note was created on [user]'s profile: the screen loads the user's notes again (ProfileNoteVM.profileNotesFor). */
internal fun ProfileNoteFragment.onNoteCreated(user: User) = noteViewModel.profileNotesFor(user)

/*
 * Declares the views and variables of the profile notes section for a concrete binding to fill in.
 * The constructor stores the mapped views, inflate builds the layout through data binding, and the
 * getters return whatever was last stored in mProfile and mProfileNote.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.profile.ProfileNoteVM;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.ui.widget.FadingBottomEdgeRecyclerView;

/**
 * Abstract base of the profile notes section (profile_notes): the notes list, the note editor
 * with its title and save button, bound to the profile and its note view models.
 */
public abstract class ProfileNotesBinding extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final MaterialButton profileNotesMaterialButton;
    public final LinearLayout noteLayout;
    public final TextView noteTitle;
    public final FadingBottomEdgeRecyclerView notesList;
    public final FrameLayout notesContainer;
    public final TextView profileNotesTextView;
    /**
     * Both variables are public and start null, so the getters return null until something sets
     * them.
     */
    public ProfileVM mProfile;
    public ProfileNoteVM mProfileNote;

    public ProfileNotesBinding(Object _bindingComponent, View _root, MaterialButton saveButton2, MaterialButton profileNotesMaterialButton2, LinearLayout noteLayout2, TextView noteTitle2, FadingBottomEdgeRecyclerView notesList2, FrameLayout notesContainer2, TextView profileNotesTextView2) {
        // The 4 tells the base class how many observed-object slots the subclass may register.
        super(_bindingComponent, _root, 4);
        this.saveButton = saveButton2;
        this.profileNotesMaterialButton = profileNotesMaterialButton2;
        this.noteLayout = noteLayout2;
        this.noteTitle = noteTitle2;
        this.notesList = notesList2;
        this.notesContainer = notesContainer2;
        this.profileNotesTextView = profileNotesTextView2;
    }

    /**
     * Inflates profile_notes through data binding with the default binding component and returns
     * the result as this type.
     */
    public static ProfileNotesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileNotesBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.profile_notes, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ProfileVM getProfile() {
        return mProfile;
    }

    public ProfileNoteVM getProfileNote() {
        return mProfileNote;
    }

    public abstract void setProfile(ProfileVM profile);

    public abstract void setProfileNote(ProfileNoteVM profileNote);
}

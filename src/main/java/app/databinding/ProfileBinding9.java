/*
 * Declares the views of the profile notes layout: cancel and save buttons, a note layout with its
 * title and an EditText, a FadingBottomEdgeRecyclerView of notes inside a FrameLayout container,
 * and an empty-state text. It also holds ProfileNoteVM and ProfileVM variables. The static
 * inflate() is the entry point; it returns the bound subclass, which then receives its view models
 * through setProfileNote and setProfile.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.profile.ProfileNoteVM;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.ui.widget.FadingBottomEdgeRecyclerView;

public abstract class ProfileBinding9 extends ViewDataBinding {

    public static final int sMaxFlags = 0;
    public ProfileNoteVM mProfileNote;
    public ProfileVM mProfile;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final TextView emptyText;
    public final android.widget.FrameLayout notesContainer;
    public final FadingBottomEdgeRecyclerView notesList;
    public final android.widget.LinearLayout noteLayout;
    public final TextView noteTitle;
    public final com.google.android.material.button.MaterialButton saveButton;
    /** The private note's text field. */
    public final android.widget.EditText editText;

    /**
     * Callers must pass the views in this order: cancel, save, noteLayout, noteTitle, notesList,
     * notesContainer, emptyText, editText. This differs from the order the fields are declared in.
     */
    public ProfileBinding9(DataBindingComponent _bindingComponent, android.view.View _root, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton saveButton, android.widget.LinearLayout noteLayout, android.widget.TextView noteTitle, com.melvedor.drarolio.ui.widget.FadingBottomEdgeRecyclerView notesList, android.widget.FrameLayout notesContainer, android.widget.TextView emptyText, android.widget.EditText editText) {
        // Four local field slots are reserved, so registered observables must use localFieldId
        // 0–3.
        super(_bindingComponent, _root, 4);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.noteLayout = noteLayout;
        this.noteTitle = noteTitle;
        this.notesList = notesList;
        this.notesContainer = notesContainer;
        this.emptyText = emptyText;
        this.editText = editText;
    }

    /** The profile's notes tab (fragment_profile_note) inflated and bound. */
    public static ProfileBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default DataBindingComponent. The generic cast means the layout
        // must yield a ProfileBinding9 subclass, or the call fails with ClassCastException. With
        // attachToRoot false the view is not added to root.
        return ViewDataBinding.<ProfileBinding9>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_profile_note, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setProfileNote(ProfileNoteVM ProfileNote);

    public abstract void setProfile(ProfileVM Profile);

}

/*
 * Holds one notes list and defines equals, hashCode and toString entirely by that list.
 */
package app.notes.profile;

import java.util.ArrayList;

import text.ToStringHelper;

public final class ProfileNotesWrapper implements GeneralUserBaseSelections {
   public final ArrayList notes;

    public ProfileNotesWrapper(ArrayList notes) {
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || this.getClass() != o.getClass()) return false;

        ProfileNotesWrapper other = (ProfileNotesWrapper) o;
        // ArrayList.equals compares elements in order; a null notes field throws here and in
        // hashCode.
        if (!this.notes.equals(other.notes)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.notes.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with the label ProfileNotesDTOWrapper(notes=, followed by the list and a
        // closing parenthesis.
        return ToStringHelper.appendAndClose(")", new StringBuilder("ProfileNotesDTOWrapper(notes="), this.notes);
    }
}

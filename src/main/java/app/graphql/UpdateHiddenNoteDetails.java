/*
 * Pairs a present note with a present access value, and compares, hashes and prints the pair as
 * one value.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;

public final class UpdateHiddenNoteDetails {

    public final Optional.Present<String> note;

    public final Optional.Present<Object> access;

    public UpdateHiddenNoteDetails(Optional.Present<String> note, Optional.Present<Object> access) {
        this.note = note;
        this.access = access;
    }

    /**
     * Checks note before access and returns false at the first difference; the constructor accepts
     * null, so a null field on this instance throws NullPointerException here.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateHiddenNoteDetails)) {
            return false;
        }
        UpdateHiddenNoteDetails hiddenNoteDetails = (UpdateHiddenNoteDetails) obj;
        if (!this.note.equals(hiddenNoteDetails.note)) {
            return false;
        }
        if (!this.access.equals(hiddenNoteDetails.access)) {
            return false;
        }
        return true;
    }

    /**
     * Adds 31 times the note hash to the access hash, wrapping on int overflow; hashes 2 and 5
     * give 67.
     */
    public final int hashCode() {
        return this.access.hashCode() + (this.note.hashCode() * 31);
    }

    public final String toString() {
        return "UpdateHiddenNoteDetails(note=" + this.note + ", access=" + this.access + ")";
    }
}

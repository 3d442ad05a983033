/*
 * Creates the ViewProfileNoteResult union after calling ProfileNote.INSTANCE.getType() and reading
 * initOrder from NoteNotFoundErrorType and NoteDeletedErrorType, initializing both.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class ViewProfileNoteResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType profileNote = ProfileNote.INSTANCE.getType();
        int noteNotFound = NoteNotFoundErrorType.initOrder;
        int noteDeleted = NoteDeletedErrorType.initOrder;
        type = new UnionType("ViewProfileNoteResult");
    }
}

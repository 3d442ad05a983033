package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class ViewProfileNoteResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType profileNote = ProfileNote.type;
        int noteNotFound = NoteNotFoundErrorType.initOrder;
        int noteDeleted = NoteDeletedErrorType.initOrder;
        // Removing any read above would skip initializing that member before the union is built.
        type = new CompiledUnionType("ViewProfileNoteResult");
    }
}

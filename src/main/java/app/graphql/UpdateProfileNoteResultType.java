package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class UpdateProfileNoteResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType profileNote = ProfileNote.type;
        int exceedMaxWordCount = ExceedMaxWordCountErrorType.initOrder;
        // The unused locals only force ProfileNote and the word-count error to initialize first.
        type = new CompiledUnionType("UpdateProfileNoteResult");
    }
}

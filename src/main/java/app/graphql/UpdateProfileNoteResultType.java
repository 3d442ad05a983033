/*
 * Creates the UpdateProfileNoteResult union after calling ProfileNote.INSTANCE.getType() and
 * reading ExceedMaxWordCountErrorType.initOrder, which initializes that class.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UpdateProfileNoteResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType profileNote = ProfileNote.INSTANCE.getType();
        int exceedMaxWordCount = ExceedMaxWordCountErrorType.initOrder;
        type = new UnionType("UpdateProfileNoteResult");
    }
}

/*
 * Builds a UnionType named CreateProfileNoteResult at class load. Before that, it touches
 * ProfileNote and both exceed-limit error types so that their static setup runs first. The union
 * receives only its name.
 */
package app.graphql;

public abstract class CreateProfileNoteResultType {
    public static final com.apollographql.apollo3.api.UnionType createProfileNoteResult;

    static {
        // Reading the member types forces their static initialization.
        com.apollographql.apollo3.api.ObjectType profileNote = ProfileNote.INSTANCE.getType();
        int exceedMaxNoteCountError = ExceedMaxNoteCountErrorType.initOrder;
        int exceedMaxWordCountError = ExceedMaxWordCountErrorType.initOrder;
        createProfileNoteResult = new com.apollographql.apollo3.api.UnionType("CreateProfileNoteResult");
    }
}

package app.graphql;

public abstract class CreateProfileNoteResultType {
    public static final x1.T_2 createProfileNoteResult;

    static {
        // Reading the member types forces their static initialization.
        x1.L profileNote = ProfileNote.type;
        int exceedMaxNoteCountError = ExceedMaxNoteCountErrorType.initOrder;
        int exceedMaxWordCountError = ExceedMaxWordCountErrorType.initOrder;
        // Constructed last, after ProfileNote and both error classes have finished their static
        // initialization.
        createProfileNoteResult = new x1.T_2("CreateProfileNoteResult");
    }
}

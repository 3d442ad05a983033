package app.flow2;

/**
 * The fragment component as AddEditNoteDF's Hilt base reaches it (FragmentComponentImpl).
 */
public interface AddEditNoteBindingBase {
}

package app.ui.auth2;

/**
 * The fragment component as SignUpEnterEmailFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface IndexedListBindingBase {
}

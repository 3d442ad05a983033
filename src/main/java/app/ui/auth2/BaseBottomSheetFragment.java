package app.ui.auth2;

/**
 * The fragment component as SignUpEmailVerificationFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface BaseBottomSheetFragment {
}

package app.auth;

/**
 * The fragment component as EnterResetCodeFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface BaseBottomSheetFragment_GeneratedInjector {
}

package app.auth;

/**
 * The fragment component as EnterNewPasswordFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface EnterNewPasswordFragment_GeneratedInjector {
}

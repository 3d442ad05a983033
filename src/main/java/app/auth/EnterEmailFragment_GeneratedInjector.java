package app.auth;

/**
 * The fragment component as EnterEmailFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface EnterEmailFragment_GeneratedInjector {
}

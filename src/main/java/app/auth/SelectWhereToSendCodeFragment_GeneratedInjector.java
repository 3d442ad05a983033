package app.auth;

/**
 * The fragment component as SelectWhereToSendCodeFragment's Hilt base reaches it (FragmentComponentImpl); the
 * fragment has nothing injected.
 */
public interface SelectWhereToSendCodeFragment_GeneratedInjector {
}

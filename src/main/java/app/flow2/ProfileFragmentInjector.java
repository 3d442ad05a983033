package app.flow2;

/**
 * The fragment component as ProfileFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface ProfileFragmentInjector {
}

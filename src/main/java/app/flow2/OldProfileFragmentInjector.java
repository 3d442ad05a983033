package app.flow2;

/**
 * The fragment component as OldProfileFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface OldProfileFragmentInjector {
}

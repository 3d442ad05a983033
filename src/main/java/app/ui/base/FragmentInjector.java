package app.ui.base;

/**
 * The fragment component as DefaultNavHostFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface FragmentInjector {
}

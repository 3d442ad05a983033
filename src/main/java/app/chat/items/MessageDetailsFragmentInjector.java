package app.chat.items;

/**
 * The fragment component as MessageDetailsFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface MessageDetailsFragmentInjector {
}

package app.chatlist;

/**
 * The fragment component as ShareWithConversationListFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface ShareWithConversationListFragment_MembersInjector {
}

package app.chatlist;

/**
 * The fragment component as ArchivedConversationListFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface ArchivedConversationListFragment_MembersInjector {
}

package app.chatlist;

/**
 * The fragment component as ChatListFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface ChatListFragment_MembersInjector {
}

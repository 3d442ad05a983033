package app.chatlist;

/**
 * Entry point of the activity component; ActivityComponentImpl implements it and it declares no members.
 */
public interface ChatListHolder2 {
}

package chat.bubble;

/**
 * Subtype of MessageItem that declares no members of its own.
 */
public interface ChatItem extends MessageItem {
}

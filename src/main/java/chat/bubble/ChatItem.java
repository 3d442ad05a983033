/*
 * Non-sealed subtype of the sealed MessageItem, declaring no members.
 */
package chat.bubble;

public non-sealed interface ChatItem extends MessageItem {
}

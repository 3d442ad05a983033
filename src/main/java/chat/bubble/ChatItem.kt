/*
 * A member-less MessageItem subtype, so any exhaustive when over MessageItem must name it.
 */
package chat.bubble

interface ChatItem : MessageItem

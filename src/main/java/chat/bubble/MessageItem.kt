package chat.bubble

/**
 * A message row holder. Only ChatItem and Checkable2 extend it, so a when over it needs no else.
 */
sealed interface MessageItem

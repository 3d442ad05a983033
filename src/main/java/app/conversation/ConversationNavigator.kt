package app.conversation

/**
 * Handed to the conversation list rows when they report their view type (ChatListAdapter's
 * getItemViewType); the rows return their layout id themselves. The fragment component builds
 * one per fragment.
 */
class ConversationNavigator

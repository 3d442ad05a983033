package vf

/**
 * The view model a message view holder reports its clicks to; the chat screen's view model.
 */
interface ChatViewModelRef

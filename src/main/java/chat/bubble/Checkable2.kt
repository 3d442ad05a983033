package chat.bubble

/**
 * A message item that also exposes a checked state.
 */
interface Checkable2 : MessageItem {

  val isChecked: Boolean
}

/** The sent text bubble's holder contract: a checkable message row (only checked rows swipe to reply). */
typealias MessageHolderContract = Checkable2

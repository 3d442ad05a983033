package chat.bubble

/**
 * The rows delegate of [adapter]: starts at [initialValue] and dispatches each change to it as a
 * list diff (the delegate's kind 7, the template message's field rows).
 */
fun <T> ObservableListProperty(initialValue: T, adapter: MessageListAdapter) =
    app.adapter.delegate.ObservableListProperty(7, initialValue, adapter)

package app.chat.message

/**
 * The row of a message's delivery status: a tap hands the row's item to [listener]
 * (ActionLambda kind 23). The item is set when the row is bound.
 */
class MessageDeliveryStatusHolder(val listener: (Any) -> Unit) {
    lateinit var _item: Any
}

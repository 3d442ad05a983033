package app.login.auth

/**
 * Ordered collector: of the selections kept by [AuthBridge.collectSelections], or of the pieces a
 * date/time format builder appends before it is built.
 */
class AuthBridgeCollector(initialCapacity: Int, val frozen: Boolean) {
    val fields: MutableList<Any> = ArrayList(initialCapacity)
}

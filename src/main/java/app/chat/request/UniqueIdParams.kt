/*
 * Wraps one uniqueId string; toString prints it under the Params label.
 */
package app.chat.request

data class UniqueIdParams(val uniqueId: String) {
    override fun toString(): String = "Params(uniqueId=$uniqueId)"
}

/*
 * Wraps a single uniqueId string, printed as Params(uniqueId=…).
 */
package app.chat.request

data class UniqueKeyParams(val uniqueId: String) {
    override fun toString(): String = "Params(uniqueId=$uniqueId)"
}

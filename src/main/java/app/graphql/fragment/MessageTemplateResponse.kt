/*
 * Holds a response's type name and its MessageTemplateResponseType, with equality and hashing over
 * both.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType

class MessageTemplateResponse(
        val typename: String,
        val type: MessageTemplateResponseType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplateResponse) return false
        if (typename != other.typename) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * The printed label is Response rather than the class name, so log output shows the value
     * under that name.
     */
    override fun toString(): String {
        return "Response(__typename=$typename, type=$type)"
    }
}

/*
 * Holds one parsed form-field entry: its type name, a required request, an optional response and
 * the minimal form-fields fragment, compared and hashed over all four.
 */
package app.graphql.fragment

import app.graphql.fragment.MessageTemplateFormFieldsMinimal as MessageTemplateFormFields

import com.apollographql.apollo3.api.Fragment

/**
 * The last property's type, MessageTemplateFormFields, is the import alias for
 * MessageTemplateFormFieldsMinimal.
 */
class MessageTemplateFormFieldsWithResponseMinimal(
        val typename: String,
        val request: MessageTemplateRequest,
        val response: MessageTemplateResponse?,
        val messageTemplateFormFieldsMinimal: MessageTemplateFormFields
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplateFormFieldsWithResponseMinimal) return false
        if (typename != other.typename) return false
        if (request != other.request) return false
        if (response != other.response) return false
        if (messageTemplateFormFieldsMinimal != other.messageTemplateFormFieldsMinimal) return false
        return true
    }

    /**
     * Folds the four hashes in the same order that equals compares them, multiplying by 31 at each
     * step with silent Int wraparound. A null response contributes 0.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + (response?.hashCode() ?: 0)
        result = 31 * result + messageTemplateFormFieldsMinimal.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageTemplateFormFieldsWithResponseMinimal(__typename=$typename, request=$request, response=$response, messageTemplateFormFieldsMinimal=$messageTemplateFormFieldsMinimal)"
    }
}

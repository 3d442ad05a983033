/*
 * Holds one message template form row, with its disclaimer, status and favorite flag. Two
 * instances count as the same form whenever their formId matches, whatever their other fields
 * hold.
 */
package app.templatemessage.form

import app.form.MessageTemplateDisclaimer
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus

class MessageTemplateFormEntity(
    @JvmField
    val formId: String,

    @JvmField
    val formTitle: String,

    @JvmField
    val requestTitle: String?,

    @JvmField
    val description: String,

    @JvmField
    val disclaimer: MessageTemplateDisclaimer,

    @JvmField
    val status: MessageTemplateStatus,

    @JvmField
    val metadata: String?,

    @JvmField
    val favorite: Boolean
) {
    /**
     * Equality compares only formId, so two entities with the same id but different titles or
     * status are equal. TemplateFormQuery relies on this when it merges joined rows under one map
     * key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MessageTemplateFormEntity && other.formId == formId
    }

    /**
     * Hashes only formId so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return formId.hashCode()
    }

    /**
     * The output labels formId as id and metadata as metaData.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("MessageTemplateFormEntity(id=")
            .append(formId)
            .append(", formTitle=")
            .append(formTitle)
            .append(", requestTitle=")
            .append(requestTitle)
            .append(", description=")
            .append(description)
            .append(", disclaimer=")
            .append(disclaimer)
            .append(", status=")
            .append(status)
            .append(", metaData=")
            .append(metadata)
            .append(", favorite=")
            .append(favorite)
            .append(")")
            .toString()
    }
}

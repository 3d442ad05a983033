package app.form

import app.visitors.ConversationTypeVisitor

/**
 * A filled-in value of one field of a template message, keyed by the field's [id]; the review list
 * asks it for its layout through [evaluate].
 */
interface MessageTemplateFieldValue {
    val id: String

    fun evaluate(v: ConversationTypeVisitor): Int
}

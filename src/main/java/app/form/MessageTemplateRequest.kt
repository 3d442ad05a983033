/*
 * Wraps a request's form fields; EMPTY is a shared instance with none.
 */
package app.form

data class MessageTemplateRequest(
    val fields: List<ValidationRule>
) {
    companion object {
        val EMPTY: MessageTemplateRequest by lazy { MessageTemplateRequest(emptyList()) }
    }
}

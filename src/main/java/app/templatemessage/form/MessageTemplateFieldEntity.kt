/*
 * Holds one row of message_template_field: a single form field of any MessageTemplateFieldType.
 * Type-specific settings are optional properties, and FieldDaoTask kind 0 fills them positionally
 * from columns.
 */
package app.templatemessage.form

import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import java.time.LocalDate

/**
 * Only id, type, title and required are non-null. Every other property defaults to null, so a
 * caller names only what a field type uses, but the reader depends on this exact order.
 */
public data class MessageTemplateFieldEntity(
    val id: String,
    val type: MessageTemplateFieldType,
    val title: String,
    val required: Boolean,
    val text: String? = null,
    val hint: String? = null,
    val maxLines: Int? = null,
    val minLines: Int? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val fontWeight: Int? = null,
    val checkboxOptions: List<String>? = null,
    val minSelection: Int? = null,
    val maxSelection: Int? = null,
    val radioOptions: List<String>? = null,
    val spinnerOptions: List<String>? = null,
    val selectedOption: Int? = null,
    val state: Boolean? = null,
    val date: LocalDate? = null,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,
    val maxAttachments: Int? = null,
    val supportedMimeTypes: List<String>? = null,
    val fileIds: List<String>? = null,
)

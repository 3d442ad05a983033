package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Type of a message template field
 */
enum class MessageTemplateFieldType(val rawValue: String) {
    /**
     * Text field
     */
    textfield("textfield"),

    /**
     * Checkbox
     */
    checkbox("checkbox"),

    /**
     * Multiline text field
     */
    multiline_textfield("multiline_textfield"),

    /**
     * Dropdown menu
     */
    dropdown("dropdown"),

    /**
     * Radio buttons
     */
    radio_button("radio_button"),

    /**
     * Toggle
     */
    toggle("toggle"),

    /**
     * Date picker
     */
    date_picker("date_picker"),

    /**
     * Attachments
     */
    attachments("attachments"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [MessageTemplateFieldType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): MessageTemplateFieldType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Eight entries, matching every constant but UNKNOWN__ in order. Raw values are snake_case
         * strings, so a new field type must repeat its exact rawValue spelling here.
         */
        val type = EnumType("MessageTemplateFieldType", listOf(
          "textfield", "checkbox", "multiline_textfield", "dropdown",
          "radio_button", "toggle", "date_picker", "attachments"
        ))
    }
}

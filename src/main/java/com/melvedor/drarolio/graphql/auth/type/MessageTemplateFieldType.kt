/*
 * Enumerates the input field kinds a message template can contain, such as text fields, dropdowns,
 * date pickers and attachments. rawValue matches each GraphQL wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MessageTemplateFieldType(val rawValue: String) {
    textfield("textfield"),
    checkbox("checkbox"),
    multiline_textfield("multiline_textfield"),
    dropdown("dropdown"),
    radio_button("radio_button"),
    toggle("toggle"),
    date_picker("date_picker"),
    attachments("attachments"),
    /**
     * UNKNOWN__ is the only constant missing from the eight values the companion type declares.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "MessageTemplateFieldType",
            values = listOf(
                "textfield",
                "checkbox",
                "multiline_textfield",
                "dropdown",
                "radio_button",
                "toggle",
                "date_picker",
                "attachments"
            )
        )
    }
}

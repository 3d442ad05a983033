/*
 * Enumerates message kinds in the GraphQL schema, from system and text messages to images,
 * attachments, consults and templates.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MessageType(val rawValue: String) {
    system("system"),
    text("text"),
    image("image"),
    attachment("attachment"),
    consult("consult"),
    template("template"),
    /**
     * UNKNOWN__ is not among the six listed schema values.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "MessageType",
            values = listOf(
                "system",
                "text",
                "image",
                "attachment",
                "consult",
                "template"
            )
        )
    }
}

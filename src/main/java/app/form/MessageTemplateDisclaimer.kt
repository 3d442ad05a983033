/*
 * Holds a disclaimer's title, body and a flag saying whether it was read.
 */
package app.form

data class MessageTemplateDisclaimer(
    val title: String,
    val body: String,
    val read: Boolean)

/*
 * Pairs each template field kind with its raw string, and offers a lookup map from string back to
 * constant.
 */
package com.melvedor.drarolio.templatemessage.models

enum class MessageTemplateFieldType(val rawValue: String) {
  LABEL("label"),

  TEXT("textfield"),

  TEXT_MULTILINE("multiline_textfield"),

  SPINNER("dropdown"),

  CHECKBOX("checkbox"),

  SWITCHER("toggle"),

  RADIO("radio_button"),

  DATE_PICKER("date_picker"),

  ATTACHMENT("attachments"),

  UNKNOWN__("__UNKNOWN__");

  companion object {
    /**
     * Built on first access, keyed by rawValue, so "dropdown" maps to SPINNER and an unlisted
     * string yields null.
     */
    internal val map by lazy { values().associateBy(MessageTemplateFieldType::rawValue) }

    fun getByRawValue(): Map<String, MessageTemplateFieldType> = map
  }
}

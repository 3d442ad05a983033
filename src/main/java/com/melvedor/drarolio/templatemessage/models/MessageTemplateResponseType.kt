/*
 * Gives each response kind a raw string; getByRawValue returns a map, built once on first use,
 * from string to constant.
 */
package com.melvedor.drarolio.templatemessage.models

enum class MessageTemplateResponseType(val rawValue: String) {
  AFFIRMATION("affirmation"),

  DETAIL("detail"),

  ACKNOWLEDGE("acknowledge"),

  NONE__("NONE__");

  companion object {
    private val map by lazy { values().associateBy(MessageTemplateResponseType::rawValue) }

    fun getByRawValue(): Map<String, MessageTemplateResponseType> = map
  }
}

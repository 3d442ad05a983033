/*
 * Names template kinds by raw string; the lazily built map turns "request" back into REQUEST.
 */
package com.melvedor.drarolio.templatemessage.models

enum class MessageTemplateType(val rawValue: String) {
  REQUEST("request"),

  RESPONSE("response"),

  UNKNOWN__("__UNKNOWN__");

  companion object {
    private val map by lazy { values().associateBy(MessageTemplateType::rawValue) }

    fun getByRawValue(): Map<String, MessageTemplateType> = map
  }
}

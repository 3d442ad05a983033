/*
 * Converts MessageTemplateFormFieldsMinimal to and from JSON using companion functions. parse,
 * which can also be called as read, fills five locals from keys in whatever order they arrive,
 * then builds the object. write emits the same five keys in the same order as RESPONSE_FIELDS. The
 * abstract class implements none of the Adapter methods itself, so callers use the companion
 * directly.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

/** 
 * Parser for `MessageTemplateFormFieldsMinimal`.
 */
abstract class MessageTemplateFormFieldsParser : Adapter<MessageTemplateFormFieldsMinimal> {
  companion object {
      /**
       * selectName returns a position in this list, and each when branch in parse is tied to one
       * position. Reordering the list would send values into the wrong fields.
       */
      val RESPONSE_FIELDS = listOf(
          "__typename",
      "id",
      "formTitle",
      "requestTitle",
      "status"
      )

      fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateFormFieldsMinimal {
          var typename: String? = null
          var id: String? = null
          var formTitle: String? = null
          var requestTitle: String? = null
          var status: MessageTemplateStatus? = null
          // The loop ends at the first key that has no branch, or at the end of the object.
          loop@ while (true) {
              when (reader.selectName(RESPONSE_FIELDS)) {
                  0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> formTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> requestTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> {
                      // If the status string matches no rawValue, status becomes UNKNOWN__. If the
                      // value is JSON null, nextString()!! throws.
                      val rawStatus = reader.nextString()!!
                      status = MessageTemplateStatus.values().firstOrNull { it.rawValue ==  rawStatus } ?: MessageTemplateStatus.UNKNOWN__
                  }
                  else -> break@loop
              }
          }
          // typename, id, formTitle and status are required, and a missing one throws at its !!.
          // requestTitle is allowed to stay null.
          return MessageTemplateFormFieldsMinimal(typename!!, id!!, formTitle!!, requestTitle, status!!)
      }
      
  /**
       * Same as [parse]; the name the fragment adapters call.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateFormFieldsMinimal =
          parse(reader, customScalarAdapters)
      
  /**
   * write outputs only name/value pairs. The caller must open the enclosing JSON object before
   * calling it and close the object afterwards.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplateFormFieldsMinimal) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("formTitle")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.formTitle)

    writer.name("requestTitle")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestTitle)

    writer.name("status")
    // status is written as its raw string, so parse's rawValue match maps it back to the same
    // constant.
    writer.value(value.status.rawValue)
  }
  }
}

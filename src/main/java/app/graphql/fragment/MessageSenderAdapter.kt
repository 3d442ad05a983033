/*
 * Maps MessageTemplateChildOne to and from JSON, sharing the template-field handling of
 * MessageTemplateFieldAdapter2. Writing puts __typename first and then the fragment's keys into
 * the same object. Reading takes two passes over one object: a scan that picks out __typename,
 * then a rewind and a full read by the fragment helper.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.read
import app.graphql.adapter.write

public object MessageSenderAdapter : Adapter<MessageTemplateChildOne> {
  private val RESPONSE_NAMES = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageTemplateChildOne,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No new object is opened, so the fragment fields sit at the same level as __typename.
    MessageTemplateFieldAdapter2.write(writer, customScalarAdapters, value.messageTemplateFields)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageTemplateChildOne {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind lets the second pass see every key, including any the first pass moved over.
    reader.rewind()
    val messageTemplateFields = MessageTemplateFieldAdapter2.read(reader, customScalarAdapters)

    // The !! fails with a NullPointerException when __typename was never read.
    return MessageTemplateChildOne(
      __typename = typename!!,
      messageTemplateFields = messageTemplateFields,
    )
  }
}

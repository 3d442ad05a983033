/*
 * Converts MessageTemplateChild to and from JSON. It writes __typename and then has
 * MessageTemplateFieldAdapter2's write helper add the template fields to the same object. When
 * reading, it collects __typename first, then rewinds so the read helper can parse the template
 * fields from the object's start.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.read
import app.graphql.adapter.write

public object MessageRecipientAdapter : Adapter<MessageTemplateChild> {
  private val RESPONSE_NAMES = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageTemplateChild,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's keys are written beside __typename in one object, with no nested object
    // around them.
    MessageTemplateFieldAdapter2.write(writer, customScalarAdapters, value.messageTemplateFields)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageTemplateChild {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewind, the read helper would start where the typename loop stopped and skip earlier
    // keys.
    reader.rewind()
    val messageTemplateFields = MessageTemplateFieldAdapter2.read(reader, customScalarAdapters)

    // A missing __typename makes the !! throw here.
    return MessageTemplateChild(
      __typename = typename!!,
      messageTemplateFields = messageTemplateFields,
    )
  }
}

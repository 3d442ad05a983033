package app.graphql.scalar

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.model.PhoneNumberParser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.common.PhoneNumber

/**
 * Adapter for the PhoneNumber custom scalar: the number travels as one string, with an optional
 * extension after an "x" ("5551234x12"), in the form PhoneNumberParser reads.
 */
object PhoneNumberAdapter : Adapter<PhoneNumber> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber {
    val rawValue = reader.nextString()!!
    return when (val parsed = PhoneNumberParser.parse(rawValue)) {
      is EitherRight -> parsed.value
      is EitherLeft -> throw IllegalStateException("Invalid PhoneNumber: $rawValue")
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber) {
    writer.value(value.toStringValue())
  }
}

package api.envelope.serializers

import com.melvedor.drarolio.api.envelope.ErrorEnvelope
import kotlinx.serialization.KSerializer

/** Creates an [ErrorEnvelopeSerializer] for the given payload serializer. */
class ErrorEnvelopeSerializerProvider {
  /**
   * Builds a new serializer on every call, with no caching.
   */
  fun <T> serializer( typeSerial0: KSerializer<T> ): KSerializer<ErrorEnvelope<T>> = ErrorEnvelopeSerializer(typeSerial0)
}

package api.envelope.serializers

import com.melvedor.drarolio.api.envelope.SuccessEnvelope
import kotlinx.serialization.KSerializer

/** Creates a [SuccessEnvelopeSerializer] for the given payload serializer. */
class SuccessEnvelopeSerializerProvider {
  /**
   * Builds a new serializer on every call, with no caching.
   */
  fun <T> serializer( typeSerial0: KSerializer<T> ): KSerializer<SuccessEnvelope<T>> = SuccessEnvelopeSerializer(typeSerial0)
}

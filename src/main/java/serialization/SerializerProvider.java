package serialization;

/**
 * Exposes the generated serializer.
 */
public final class SerializerProvider {

  public final serial.KSerializer serializer() {
    // Always returns the same shared serializer instance.
    return IncomingMessageDTOSerializer.INSTANCE;
  }
}

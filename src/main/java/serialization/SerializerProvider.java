/*
 * Returns the shared IncomingMessageDTOSerializer singleton on every call to serializer().
 */
package serialization;

/**
 * Exposes the generated serializer.
 */
public final class SerializerProvider {

  public final kotlinx.serialization.KSerializer serializer() {
    return IncomingMessageDTOSerializer.INSTANCE;
  }
}

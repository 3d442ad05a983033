package builder;

import app.dao.ChatDaoImpl;
import callback.RequestCallback;

import java.io.Closeable;

/**
 * Closeable, so callers should close it once done sending.
 */
public interface Client extends Closeable {


  /**
   * Sends a client request.
   */
  public void send(RequestResult request, RequestCallback callback);

  /**
   * Produces a RequestResult from the given ChatDaoImpl source.
   */
  public RequestResult prepare(ChatDaoImpl source);

  /**
   * Returns a builder for creating a client request.
   */
  public ConnectionBuilder startBuilder();
}

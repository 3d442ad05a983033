package builder;

/**
 * Public API of the connection builder.
 */
public interface ConnectionBuilder {


  /**
   * Used to configure the connection builder.
   */
  ConnectionBuilder withConfig(RequestResult newConfig);

  /**
   * Start configuring the request.
   */
  RequestBuilder start();
}
